/*
 * Creates a fragment's ViewBinding by reflection. findBindingClass walks up the receiver's
 * superclass chain and takes the first generic type argument that is a class with a public
 * inflate(LayoutInflater). getBinding then calls that class's static inflate(LayoutInflater,
 * ViewGroup, Boolean) with false, so the view is not attached to the container.
 * inflateFragmentBinding chains these two steps for BaseBindingFragment.
 */
@file:JvmName("BindingUtilsKt")

package com.dratevik.online.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dratevik.online.base.fragment.BaseBindingFragment
import java.lang.reflect.ParameterizedType

/**
 * ViewBinding 工具类，用于通过反射自动推断 ViewBinding 的 inflate 方法
 */

fun Class<*>.hasInflateMethod(): Boolean {
    // A class counts only if getMethod finds inflate(LayoutInflater); any lookup exception means
    // false.
    return try {
        getMethod("inflate", LayoutInflater::class.java)
        true
    } catch (e: Exception) {
        false
    }
}

@Suppress("UNCHECKED_CAST")
fun <V : ViewBinding> Class<*>.getBinding(
    layoutInflater: LayoutInflater,
    container: ViewGroup?
): V {
    // Any reflection failure, including a missing three-argument inflate or an exception thrown
    // inside it, is rethrown as RuntimeException with the cause kept.
    try {
        // 获取 ViewBinding 的 inflate 方法
        val method = getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            java.lang.Boolean.TYPE
        )

        // 调用 inflate 方法生成 ViewBinding 实例
        return method.invoke(null, layoutInflater, container, false) as V
    } catch (e: Exception) {
        throw RuntimeException("The ViewBinding inflate function has been changed.", e)
    }
}

fun Any.findBindingClass(): Class<*> {
    var aClass: Class<*>? = null
    var superClass: Class<*> = javaClass

    // 遍历父类直到找到泛型类并包含 inflate 方法
    while (aClass == null || !aClass.hasInflateMethod()) {
        // Each pass reads the generic superclass of the current level. For example, for class A :
        // BaseBindingFragment<FooBinding>, the first pass yields FooBinding. Type variables and
        // other non-Class arguments are skipped, so the search moves up one level.
        val superType = superClass.genericSuperclass
        aClass = if (superType is ParameterizedType) {
            superType.actualTypeArguments.firstNotNullOfOrNull { type ->
                if (type is Class<*> && type.hasInflateMethod()) type else null
            } as? Class<*>
        } else {
            null
        }
        superClass = superClass.superclass
    }
    return aClass
}

fun <V : ViewBinding> BaseBindingFragment<V>.inflateFragmentBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
): V {
    return findBindingClass().getBinding(inflater, container)
}

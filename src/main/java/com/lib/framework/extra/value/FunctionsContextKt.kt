/*
 * Helpers for Android screens: building and launching Intents whose extras come from key-value
 * pairs, reading extras back from an Activity, resolving colors, drawables and dimensions,
 * inflating layouts, and running code once when a Lifecycle is destroyed. Launching goes
 * startActivityWithParams → createIntentWithParams → getIntent for each pair. Many resource
 * helpers delegate to getContextColor or getContextDrawable, and the receiverless ones use
 * Ext.ctx.
 */
@file:JvmName("FunctionsContextKt")

package com.lib.framework.extra.value

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.lib.framework.Ext
import java.io.Serializable

inline fun Context.startActivityWithParams(
    cls: Class<out Activity>,
    vararg params: Pair<String, Any>
): Unit = startActivity(createIntentWithParams(cls, *params).apply {
    // An Application context has no task of its own, so Android needs FLAG_ACTIVITY_NEW_TASK to
    // start an activity from it; Activity contexts launch unchanged.
    if (this@startActivityWithParams is Application) {
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
})

/**
 * Pairs are applied in order, so a repeated key keeps its last value.
 */
fun Context.createIntentWithParams(cls: Class<out Context>, vararg params: Pair<String, Any?>): Intent =
    Intent(this, cls).apply {
        params.forEach { getIntent(it.first, it.second) }
    }

/**
 * Despite the name, this writes an extra: it picks the putExtra overload from the runtime type,
 * boxed primitives first. A null value matches the String? branch and is stored as a null String;
 * a type no branch covers, e.g. a View, is not added. Order matters: a Bundle is also Parcelable
 * and a String is also CharSequence and Serializable, so the earlier branch decides.
 */
inline fun Intent.getIntent(key: String, value: Any?) {
    when (value) {
        is Int -> putExtra(key, value)
        is Byte -> putExtra(key, value)
        is Char -> putExtra(key, value)
        is Long -> putExtra(key, value)
        is Float -> putExtra(key, value)
        is Short -> putExtra(key, value)
        is Double -> putExtra(key, value)
        is Boolean -> putExtra(key, value)
        is String? -> putExtra(key, value as? String)
        is Bundle? -> putExtra(key, value as? Bundle)
        is IntArray? -> putExtra(key, value as? IntArray)
        is ByteArray? -> putExtra(key, value as? ByteArray)
        is CharArray? -> putExtra(key, value as? CharArray)
        is LongArray? -> putExtra(key, value as? LongArray)
        is FloatArray? -> putExtra(key, value as? FloatArray)
        is Parcelable? -> putExtra(key, value as? Parcelable)
        is ShortArray? -> putExtra(key, value as? ShortArray)
        is DoubleArray? -> putExtra(key, value as? DoubleArray)
        is BooleanArray? -> putExtra(key, value as? BooleanArray)
        is CharSequence? -> putExtra(key, value as? CharSequence)
        is Serializable? -> putExtra(key, value as? Serializable)
    }
}
/**
 * 获取状态栏高度（单位：dp）
 * @return 状态栏高度（dp，转换为字符串，使用时转换回Float即可）
 */
fun getStatusBarHeightDp(): String {
    // Pixels divided by density give dp: 72 px at density 3.0 gives "24.0". If either is zero the
    // result is an empty string, so callers check before parsing it to Float.
    val statusBarHeight = getStatusBarHeight()
    val density = Resources.getSystem().displayMetrics.density
    return if (statusBarHeight != 0 && density != 0f) {
        (statusBarHeight / density).toString()
    } else {
        ""
    }
}

inline fun getColor2(id: Int, context: Context) = context.getContextColor(id)
@JvmName("getColor2Of")
inline fun Int.getColor2(context: Context) = getColor2(this, context)
inline fun getDrawable2(id: Int, context: Context) = context.getContextDrawable(id)
@ColorInt
inline fun getAppColor(@ColorRes id: Int) = Ext.ctx.resources.getColor(id)
@ColorInt
inline fun Activity.getActivityColor(@ColorRes id: Int) = resources.getColor(id)
@ColorInt
fun Context.getContextColor(@ColorRes id: Int) = resources.getColor(id)
// The plain-call forms adapters use (getContextColor(mContext, id)).
@JvmName("getContextColorOf")
fun getContextColor(context: Context, @ColorRes id: Int) = context.getContextColor(id)
@ColorInt
inline fun View.getViewColor(@ColorRes id: Int) = context.getContextColor(id)
/** Argument form of [getViewColor], as the views call it. */
@ColorInt
@JvmName("getViewColorOf")
inline fun getViewColor(view: View, @ColorRes id: Int) = view.getViewColor(id)
@ColorInt
inline fun Fragment.getFragmentColor(@ColorRes id: Int) = (context ?: Ext.ctx).resources.getColor(id)
@ColorInt
fun parseColorOrDefault(color: String?): Int = try {
    Color.parseColor(color ?: "#ffffff")
} catch (e: Exception) {
    -1
}
/**
 * A null view gives 0f; otherwise the value is in pixels, as Resources.getDimension returns it.
 */
inline fun View?.getViewDimension(@DimenRes id: Int): Float =
    if (this == null) 0f else context.resources.getDimension(id)
/** Argument form of [getViewDimension], as the views call it. */
@JvmName("getViewDimensionOf")
fun getViewDimension(view: View?, @DimenRes id: Int): Float = view.getViewDimension(id)
/**
 * A null lifecycle is ignored. The observer calls func only on ON_DESTROY and then removes itself,
 * so func runs at most once per call.
 */
inline fun Lifecycle?.addDestroyCallback(crossinline func: () -> Unit) {
    this ?: return
    addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_DESTROY -> {
                    func()
                    source.lifecycle.removeObserver(this)
                }
                else -> Unit
            }
        }
    })
}
inline fun getAppDrawable(@DrawableRes id: Int): Drawable = Ext.ctx.resources.getDrawable(id)
fun Context.getContextDrawable(@DrawableRes id: Int): Drawable = resources.getDrawable(id)
@JvmName("getContextDrawableOf")
fun getContextDrawable(context: Context, @DrawableRes id: Int): Drawable = context.getContextDrawable(id)
inline fun View.getViewDrawable(@DrawableRes id: Int): Drawable = context.getContextDrawable(id)
/** Argument form of [getViewDrawable], as the views call it. */
@JvmName("getViewDrawableOf")
fun getViewDrawable(view: View, @DrawableRes id: Int): Drawable = view.getViewDrawable(id)
inline fun Fragment.getFragmentDrawable(@DrawableRes id: Int): Drawable =
    context.orElse(Ext.ctx).getContextDrawable(id)
/**
 * Reads the system dimension "status_bar_height" through DimenUtils with Ext.ctx;
 * getStatusBarHeightDp treats 0 as unknown.
 */
fun getStatusBarHeight(): Int = DimenUtils.getSystemDimen(Ext.ctx, "status_bar_height")
@Suppress("SpellCheckingInspection")
inline fun Context.inflateLayout(@LayoutRes id: Int, group: ViewGroup? = null): View =
    LayoutInflater.from(this).inflate(id, group)
inline fun ViewGroup.inflateChildLayout(@LayoutRes id: Int, attachToRoot: Boolean): View =
    LayoutInflater.from(context).inflate(id, this, attachToRoot)
inline fun Activity.getBooleanExtra2(key: String, defaultValue: Boolean) = intent.getBooleanExtra(key, defaultValue)
inline fun Activity.getIntExtra2(key: String, defaultValue: Int = 0) = intent.getIntExtra(key, defaultValue)
inline fun Activity.getLongExtra2(key: String, defaultValue: Long = 0) = intent.getLongExtra(key, defaultValue)
inline fun Activity.getParcelableExtra2(key: String): Parcelable? = intent.getParcelableExtra(key)
inline fun <T> Activity.getSerializableExtra2(key: String): T? = intent.getSerializableExtra(key) as? T
/**
 * A missing or null extra returns defaultValue, so the result is never null.
 */
fun Activity.getStringExtra2(key: String, defaultValue: String = ""): String =
    intent.getStringExtra(key) ?: defaultValue

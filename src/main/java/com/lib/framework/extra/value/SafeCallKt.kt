/*
 * Wrappers that run a block and turn any thrown Exception into a Logger entry plus a default
 * result, with alias names that forward to them. Small generic helpers handle null or equal-value
 * substitution and empty-text handling. Manifest meta-data is read through the Ext context.
 */
package com.lib.framework.extra.value

import android.content.pm.PackageManager
import com.lib.framework.Ext
import com.orhanobut.logger.Logger

/**
* @description  相对来说安全的调用方法
*/

/**
 * 安全调用代码块 不抛异常 出错时返回默认值
 */
fun <V> tryOrElse(default: V?, functions: () -> V): V? {
    var ret = default
    try {
        // Only Exception is caught, so Errors still propagate. On failure the default is returned
        // as passed, which may be null.
        ret = functions()
    } catch (e: Exception) {
        Logger.e(e, "tryIgnore")
    }
    return ret
}

/**
 * 安全调用代码块 不抛异常 忽略不做处理
 */
fun runIgnoringErrors(functions: () -> Unit) {
    try {
        functions()
    } catch (e: Exception) {
        Logger.e(e, "tryIgnore")
    }
}

/**
 * 安全调用代码块 不抛异常 出错时返回非空默认值
 */
fun <V> tryOrElseNonNull(default: V, functions: () -> V): V {
    var ret = default
    try {
        ret = functions()
    } catch (e: Exception) {
        Logger.e(e, "tryIgnoreNonNull")
    }
    return ret
}

/**
 * 条件成立时执行 [block] 并返回自身
 */
fun <T> T.alsoIf(condition: Boolean, block: (T) -> Unit): T {
    if (condition) {
        block(this)
    }
    return this
}

/**
 * 等于 [target] 时返回 [replacement] 否则返回自身
 */
fun <T> T.replaceIfEquals(target: T, replacement: T): T = if (this == target) replacement else this

/**
 * 为空或等于 [other] 时返回 true
 */
fun <T> T?.isNullOrEqualTo(other: T): Boolean {
    if (this == null) {
        return true
    }
    // Comparison uses equals, so two distinct but equal objects count as a match.
    return this == other
}

/**
 * 为空时返回 [default]
 */
fun <T> T?.orElse(default: T): T = this ?: default

/**
 * 安全调用代码块 不抛异常 如果设置了默认值 返回默认值
 */
fun <V> tryOrElseWith(default: V? = null, functions: () -> V?) =  tryOrElse(default,functions)

/**
 * 安全调用代码块 不抛异常 忽略不做处理 不阻断流程
 */
fun  safeRun(functions: () -> Unit) = runIgnoringErrors(functions)

/**
 * 安全调用代码块 不抛异常 出错时返回默认值 不阻断流程
 */
fun <V> safeRunNonNullWith(default: V, functions: () -> V) = tryOrElseNonNull(default,functions)

/**
 * 为空或空串时返回默认值
 */
fun CharSequence?.toStringOrDefault(def: String) = when {
        this.isNullOrEmpty() -> def
        else -> this.toString()
}

fun CharSequence?.toNullString():String? = run {
    if(isNullOrEmpty()) null else toString()
}

internal fun getManifestMetaData(name: String): String? {
    val metaData =  Ext.getContext().packageManager
            .getApplicationInfo(Ext.getContext().packageName,PackageManager.GET_META_DATA).metaData

    // Returns null when the application has no meta-data bundle or the key is absent; non-string
    // values are returned via toString.
    return metaData?.get(name)?.toString()
}

fun String?.eqEmpty(def : String): Boolean {
    // Elvis binds tighter than ||, so this reads as (null or empty) or equal to def.
    return this?.isEmpty() ?: true || this ==def
}

/**
 * 安全处理数组的方法
 */
inline fun <T> forEachSafely(array: Array<T>, callback: (T) -> Unit) {
    // Both loops are inline, so the callback may return from the caller. Exceptions thrown by the
    // callback are not caught.
    for (element in array) callback(element)
}

inline fun <A,B> forEachPairSafely(array: Array<Pair<A,B>>, callback: (Pair<A,B>) -> Unit) {
    for (element in array) callback(element)
}

/*
 * Drops calls that repeat within an interval, checked either per key in a shared concurrent map or
 * against one global last-key and last-time pair. throttleByName routes strings onto the
 * integer-key path through hashCode.
 */
package com.lib.framework.extra.value

import java.util.concurrent.ConcurrentHashMap

/**
 * 进行间隔校验，过滤短时间内连续触发的事件
 * @param interval 间隔时间
 * @param perKey 是否根据key校验，true：根据key校验，false：根据执行顺序校验（即以上一次执行为基准）
 * @param key 是否根据key进行校验，如果perKey==false，可以传进来加以分辨，如果不传，默认就是通过同一方法进行的校验
 * @param callback 回调方法
 */
@JvmOverloads
fun throttleByKey(key: Int? = null, interval: Long = 500L, perKey: Boolean = false, callback: (() -> Unit)?) {
    // Per-key mode needs a non-null key; a null key falls through to the global check.
    if (perKey && key != null) {
        val last = intervalTimeMap[key].longOrZero()
        if (Math.abs(currentTime() - last) < interval) return
        intervalTimeMap[key] = currentTime()
    } else {
        // Only the same key repeating is dropped: with interval 500, key 1 at 0 then key 1 at 300
        // is skipped, but key 2 at 300 runs and becomes the baseline. Null counts as -1.
        if ((key ?: -1) == lastIntervalKey && currentTime() - lastIntervalTime < interval) return
        lastIntervalTime = currentTime()
        lastIntervalKey = key ?: -1
    }
    callback?.invoke()
}

/**
 * Clears only the per-key map; the global last key and time are kept.
 */
fun clearIntervals() = intervalTimeMap.clear()
// 上次的key
private var lastIntervalKey = 0
// 上次的事件记录
private var lastIntervalTime = 0L
/**
 * 用来记录每种事件的上一次触发时间
 */
private val intervalTimeMap by lazy { ConcurrentHashMap<Int, Long>() }
@JvmOverloads
fun throttleByName(name: String? = null, interval: Long = 500L, perKey: Boolean = false, callback: (() -> Unit)?) =
    throttleByKey(name?.getStringHash(), interval, perKey, callback)
fun String.getStringHash(): Int = this.hashCode()

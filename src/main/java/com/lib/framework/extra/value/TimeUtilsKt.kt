/*
 * Provides an adjustable current time and converts days, hours, minutes, seconds and years to
 * milliseconds. The global timeOffset switches currentTime from the wall clock to monotonic
 * milliseconds plus the offset, so setTimeOffset must be called before callers rely on that
 * offset. Day differences and timestamp formatting depend on contrast time, pattern values and a
 * date formatter supplied by FunctionsTime.
 */
@file:JvmName("TimeUtilsKt")

package com.lib.framework.extra.value

import android.annotation.SuppressLint
import kotlin.math.floor
import kotlin.math.pow

/**
 * 时间偏移量 小于 0 表示未设置
 */
@JvmField
var timeOffset = -1L

/**
 * 未设置偏移量时返回系统时间 否则返回 开机时间毫秒值 + 时间偏移量
 */
inline fun currentTime() = run {
    when {
        // Once set, the offset is added to nanoTime-based millis, not to the epoch clock, so it
        // must be expressed relative to monotonicMillis.
        timeOffset < 0L -> System.currentTimeMillis()
        else -> monotonicMillis() + timeOffset
    }
}

/**
 * 设置时间偏移量
 */
fun setTimeOffset(offset: Long) {
    timeOffset = offset
}

/**
 * 设备开机的时间戳 毫秒
 */
fun monotonicMillis() = System.nanoTime() / 1000000L

/**
 * 根据天数计算出毫秒数
 */
fun daysToMillis(day: Int) = day * 1000L * 60 * 60 * 24

/**
 * 根据小时计算出毫秒数
 */
inline fun hoursToMillis(hour: Int) = hour * 1000L * 60 * 60

/**
 * 根据分钟计算出毫秒数 int
 */
inline fun minutesToMillis(minute: Int) = minute * 1000L * 60

/**
 * 根据分钟计算出毫秒数 long
 */
inline fun minutesToMillis(minute: Long) = minute * 1000L * 60


/**
 * 根据秒计算出毫秒数 int
 */
inline fun secondsToMillis(second: Int) = second * 1000L

/**
 * 根据秒计算出毫秒数 long
 */
inline fun secondsToMillis(second: Long) = second * 1000L

/**
 * 根据年计算出毫秒数
 */
fun yearsToMillis(year: Int) = year * 1000L * 60 * 60 * 24 * 365 + year / 4 * daysToMillis(1)

/**
 * 以 contrastTime 为基准计算两个时间戳相差的天数
 */
fun daysBetween(current: Long?, old: Long?): Int {
    // Each timestamp is floored to whole 86400000 ms buckets counted from the contrast time, and
    // the bucket indices are subtracted. Two times in the same bucket give 0, even when they are
    // hours apart.
    return if (current == null || old == null) 0 else floor((current - FunctionsTime.getContrastTime()) / 86400000.0).toInt() - floor((old - FunctionsTime.getContrastTime()) / 86400000.0).toInt()
}


/**
 * 按 [format] 格式化时间戳 不足 13 位时补齐为毫秒 为空、不大于 0 或格式化失败时返回 [default]
 */
@SuppressLint("SimpleDateFormat")
fun Long?.formatTimestamp(format: String = FunctionsTime.getDefaultFormat()(),default:String = FunctionsTime.getEmptyFormat()()) = run {
    if(null != this && this > 0) {
        var millis = this
        val digits = millis.toString().length
        // A 10-digit seconds value is multiplied by 10^3 to become milliseconds. Values with 13 or
        // more digits are left unchanged.
        if (digits < 13) millis *=  (10.0 ).pow(13 - digits).toLong()
        try {
            // The pattern is reapplied on every call because the formatter is shared and keeps the
            // last pattern used.
            FunctionsTime.getDateFormat().applyPattern(format)
            FunctionsTime.getDateFormat().format(millis)
        } catch (e: Exception) {
            default
        }
    }else default
}

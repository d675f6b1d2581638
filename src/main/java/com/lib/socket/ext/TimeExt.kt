/*
 * Keeps a file-level server clock offset and derives server time from it. It also converts seconds
 * and minutes to milliseconds and formats timestamps. A negative offset is the initial state and
 * the value resetClock sets, and it means wall-clock time is used. After calibration, time comes
 * from the monotonic clock plus the offset.
 */
package com.lib.socket.ext

import android.annotation.SuppressLint
import kotlin.math.pow

private var serverTimeOffset: Long = -1L

fun setServerTimeOffset(offset: Long) {
    serverTimeOffset = offset
}

fun nanoTimeMillis(): Long {
    // Monotonic clock in milliseconds
    return System.nanoTime() / 1_000_000L
}

fun currentServerTime(): Long {
    return if (serverTimeOffset < 0L) System.currentTimeMillis() else nanoTimeMillis() + serverTimeOffset
}

// Values of at most ten digits are taken as seconds
fun Long?.normalizeToMillis(): Long {
    return this?.let {
        // For example, 1700000000 becomes 1700000000000, while a 13-digit value passes through
        // unchanged.
        if (it <= 9999999999L) {
            it * 1000
        } else {
            it
        }
    } ?: 0L
}

/**
 * The multiplication runs in Long, so large minute counts do not overflow Int.
 */
fun minutesToMillis(minute: Int): Long = minute * 1000L * 60L

fun secondsToMillis(second: Int): Long = second * 1000L

@SuppressLint("SimpleDateFormat")
fun Long?.formatTimeStamp(
    format: String = FunctionsTime.formatDefault(),
    default: String = FunctionsTime.formatEmpty()
): String {
    val timeMillisSecond = this ?: return default
    if (timeMillisSecond <= 0L) return default
    val timeStamp = timeMillisSecond
    // Timestamps shorter than 13 digits are scaled up to milliseconds
    val aroundTimeStamp =
        if (timeMillisSecond.toString().length < 13) {
            // A 10-digit value is multiplied by 10^3 and an 11-digit value by 10^2.
            val aroundNum = (13 - timeMillisSecond.toString().length).toDouble()
            timeStamp * 10.0.pow(aroundNum).toLong()
        } else {
            timeStamp
        }
    return try {
        // SimpleDateFormat is not thread-safe and this instance is shared, so setting the pattern
        // and formatting run under one lock.
        synchronized(FunctionsTime.dateFormat) {
            FunctionsTime.dateFormat.applyPattern(format)
            FunctionsTime.dateFormat.format(aroundTimeStamp)
        }
    } catch (exp: Exception) {
        default
    }
}

/**
 * The time helpers above, for callers that name the holder.
 */
object TimeExt {
    fun currentServerTime(): Long = com.lib.socket.ext.currentServerTime()
    fun nanoTimeMillis(): Long = com.lib.socket.ext.nanoTimeMillis()
    fun currentTimeMillis(): Long = System.currentTimeMillis()
    fun secondsToMillis(second: Int): Long = com.lib.socket.ext.secondsToMillis(second)
}

@JvmName("secondsToMillisReceiver")
fun Int.secondsToMillis(): Long = secondsToMillis(this)

val Int.secondsToMillis: Long get() = secondsToMillis(this)

val Int.minutesToMillis: Long get() = minutesToMillis(this)

/** Seconds as milliseconds, for delay. */
val Int.seconds: Long get() = secondsToMillis(this)

/**
 * This reads the server-adjusted clock on every access and does not cache the value.
 */
val currentTimeStamp: Long get() = currentServerTime()

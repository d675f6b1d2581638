/*
 * Null-tolerant number helpers that clamp, default, format and parse values. On failure they
 * return a default or zero instead of throwing, and parse failures are logged through
 * logErrorThrowable first.
 */
package com.lib.socket.ext

import com.lib.socket.util.logErrorThrowable
import java.math.BigDecimal

/**
 * Null maps to range.first. With the range 0..10, 15 gives 10 and -3 gives 0.
 */
fun Long?.coerceInRange(range: LongRange): Long {
    return when {
        this == null -> range.first

        this <= range.first -> range.first

        this >= range.last -> range.last

        else -> this
    }
}

@Suppress("UNCHECKED_CAST")
inline fun <reified T : Number> T?.orZero(): T = this ?: when (T::class) {
    Int::class -> 0
    Long::class -> 0L
    Double::class -> 0.0
    Float::class -> 0f
    Byte::class -> 0.toByte()
    BigDecimal::class -> BigDecimal.ZERO
    else -> 0.toShort()
} as T

fun <T> T?.orDefault(def: T): T = this ?: def

/**
 * The value goes through toString, so 0.1 stays 0.1. ROUND_UP rounds away from zero, so 1.231 with
 * fixed 2 gives "1.24".
 */
fun Number?.formatNumber(fixed: Int, mode: Int = BigDecimal.ROUND_UP): String =
    BigDecimal((this ?: 0).toString()).formatBigDecimal(fixed, mode)

fun BigDecimal?.formatBigDecimal(fixed: Int, mode: Int): String =
    (this ?: BigDecimal.ZERO).setScale(fixed, mode).toPlainString()

fun CharSequence?.parseBigDecimal(defaultValue: Double): BigDecimal {
    if (this.isNullOrEmpty()) return BigDecimal.valueOf(defaultValue)
    // A lone dot would make the BigDecimal constructor throw, so it returns the default directly.
    if (this == ".") return BigDecimal.valueOf(defaultValue)
    return try {
        when (this) {
            is String -> BigDecimal(this)
            else -> BigDecimal(this.toString())
        }
    } catch (exp: Exception) {
        exp.logErrorThrowable()
        BigDecimal.valueOf(defaultValue)
    }
}

fun Number?.numberToBigDecimal(default: BigDecimal = BigDecimal.ZERO): BigDecimal {
    this ?: return default
    return try {
        BigDecimal("${toDouble()}")
    } catch (e: Exception) {
        e.logErrorThrowable()
        default
    }
}

fun CharSequence?.parseLongOrDefault(default: Long = 0L): Long {
    this ?: return default
    if (isEmpty()) return default
    return try {
        when (this) {
            is String -> toLong()
            else -> toString().toLong()
        }
    } catch (exp: Exception) {
        exp.logErrorThrowable()
        default
    }
}

fun Number?.toLongOrDefault(default: Long = 0L): Long = this?.toLong() ?: default

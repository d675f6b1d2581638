@file:JvmName("ValueExtKt")

package com.lib.framework.extra.value

import java.math.BigDecimal

/*
 * Receiver forms of the value helpers that callers use as extensions (`x.toDoubleOrZero()`,
 * `90.daysToMillis()`, `n.numberToScaledString(2)`); each delegates to the top-level helper of the
 * same meaning.
 */

@JvmName("toDoubleOrZeroOf")
fun Any?.toDoubleOrZero(): Double = toDoubleOrZero(this)

@JvmName("daysToMillisOf")
fun Int.daysToMillis(): Long = daysToMillis(this)

@JvmName("hoursToMillisOf")
fun Int.hoursToMillis(): Long = hoursToMillis(this)

@JvmName("minutesToMillisOf")
fun Int.minutesToMillis(): Long = minutesToMillis(this)

@JvmName("minutesToMillisOf")
fun Long.minutesToMillis(): Long = minutesToMillis(this)

@JvmName("secondsToMillisOf")
fun Int.secondsToMillis(): Long = secondsToMillis(this)

@JvmName("secondsToMillisOf")
fun Long.secondsToMillis(): Long = secondsToMillis(this)

@JvmName("spToPxOf")
fun Number?.spToPx(): Int = spToPx(this)

/** The number rounded half-up to [scale] decimals as plain text; null or not finite reads as zero. */
@JvmOverloads
fun numberToScaledString(number: Number?, scale: Int = 2): String =
    toFixedDoubleString(number?.toDouble(), scale) ?: BigDecimal.ZERO.setScale(scale).toPlainString()

@JvmName("numberToScaledStringOf")
fun Number?.numberToScaledString(scale: Int = 2): String = numberToScaledString(this, scale)

/* Argument forms of the *OrZero helpers (`intOrZero(bean.count)`): a number or numeric text, else zero. */

fun intOrZero(value: Any?): Int = when (value) {
    is Number -> value.intOrZero()
    is CharSequence -> value.intOrZero()
    else -> 0
}

fun longOrZero(value: Any?): Long = when (value) {
    is Number -> value.longOrZero()
    is CharSequence -> value.longOrZero()
    else -> 0L
}

fun doubleOrZero(value: Any?): Double = toDoubleOrZero(value)

fun bigDecimalOrZero(value: Any?): BigDecimal = when (value) {
    is BigDecimal -> value
    is Number -> value.bigDecimalOrZero()
    is CharSequence -> value.bigDecimalOrZero()
    else -> BigDecimal.ZERO
}

/** True when this is null or empty, or equals [other]. */
fun String?.isEmptyOrEqual(other: String?): Boolean = isNullOrEmpty() || this == other

/** Receiver forms of [toFixedDoubleString]: the number with scale decimals, null for null or NaN. */
fun Double?.pointTo(scale: Int): String? = toFixedDoubleString(this, scale)

fun Double?.pointToMode(scale: Int, roundingMode: Int): String? = toFixedDoubleString(this, scale, roundingMode)

@JvmName("toFixedDoubleStringOf")
fun Double?.toFixedDoubleString(scale: Int = 2): String? = toFixedDoubleString(this, scale)

/** Truncates to an Int, as toInt does. */
fun Float.limitToInt(): Int = toInt()

/* Number forms of the text to*OrDefault helpers (`position.toLongOrDefault()`), and text forms of the number
 * *OrDefault helpers (`profit.doubleOrDefault()`): each delegates to the helper of the same meaning. */

@JvmName("toIntOrDefaultOf")
fun Number?.toIntOrDefault(default: Int = 0): Int = intOrDefault(default)

@JvmName("toLongOrDefaultOf")
fun Number?.toLongOrDefault(default: Long = 0L): Long = longOrDefault(default)

@JvmName("toDoubleOrDefaultOf")
fun Number?.toDoubleOrDefault(default: Double = 0.0): Double = doubleOrDefault(default)

@JvmName("intOrDefaultOf")
fun CharSequence?.intOrDefault(default: Int = 0): Int = parseIntOrDefault(default)

@JvmName("longOrDefaultOf")
fun CharSequence?.longOrDefault(default: Long = 0L): Long = parseLongOrDefault(default)

@JvmName("doubleOrDefaultOf")
fun CharSequence?.doubleOrDefault(default: Double = 0.0): Double = parseDoubleOrDefault(default)

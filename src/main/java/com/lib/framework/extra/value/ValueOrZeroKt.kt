/*
 * Number receivers convert with Kotlin's own narrowing, while text receivers hand off to the
 * parse*OrDefault helpers, so blank or malformed text is judged there; only
 * parseBigDecimalOrDefault parses in this file. Guarded indexing, inline iteration and a logged
 * try wrapper sit alongside.
 */
package com.lib.framework.extra.value

import com.lib.framework.utils.logE
import java.math.BigDecimal

// Null-safe conversions to numbers used across the app: a null, blank or unparsable value gives
// zero (or the given default). Each has a function and a property form, as callers use both.

fun Number?.intOrZero(): Int = this?.toInt() ?: 0
val Number?.intOrZero: Int get() = intOrZero()
fun CharSequence?.intOrZero(): Int = parseIntOrDefault(0)
val CharSequence?.intOrZero: Int get() = intOrZero()

/**
 * A Double truncates toward zero here and in intOrZero: 2.9 gives 2, -2.9 gives -2, and NaN gives
 * 0.
 */
fun Number?.longOrZero(): Long = this?.toLong() ?: 0L
val Number?.longOrZero: Long get() = longOrZero()
fun CharSequence?.longOrZero(): Long = parseLongOrDefault(0L)
val CharSequence?.longOrZero: Long get() = longOrZero()

fun Number?.doubleOrZero(): Double = this?.toDouble() ?: 0.0
val Number?.doubleOrZero: Double get() = doubleOrZero()
fun CharSequence?.doubleOrZero(): Double = parseDoubleOrDefault(0.0)
val CharSequence?.doubleOrZero: Double get() = doubleOrZero()

/**
 * A Float keeps about seven significant digits, so 123456789 becomes 123456792f.
 */
fun Number?.floatOrZero(): Float = this?.toFloat() ?: 0f
val Number?.floatOrZero: Float get() = floatOrZero()
fun CharSequence?.floatOrZero(): Float = parseFloatOrDefault(0f)
val CharSequence?.floatOrZero: Float get() = floatOrZero()

fun Number?.bigDecimalOrZero(): BigDecimal = toBigDecimalOrDefault(BigDecimal.ZERO)
val Number?.bigDecimalOrZero: BigDecimal get() = bigDecimalOrZero()
fun CharSequence?.bigDecimalOrZero(): BigDecimal = toBigDecimalOrDefault(0.0)
val CharSequence?.bigDecimalOrZero: BigDecimal get() = bigDecimalOrZero()

fun CharSequence?.toIntOrDefault(default: Int = 0): Int = parseIntOrDefault(default)
/**
 * A property form takes no argument, so its default is always 0.
 */
val CharSequence?.toIntOrDefault: Int get() = toIntOrDefault()
fun CharSequence?.toLongOrDefault(default: Long = 0L): Long = parseLongOrDefault(default)
val CharSequence?.toLongOrDefault: Long get() = toLongOrDefault()
fun CharSequence?.toDoubleOrDefault(default: Double = 0.0): Double = parseDoubleOrDefault(default)
fun CharSequence?.parseBigDecimalOrDefault(default: BigDecimal = BigDecimal.ZERO): BigDecimal =
    if (isNullOrBlank()) default else try {
        // Trimmed text keeps its written scale: " 1.50 " gives 1.50, and "1e3" gives 1E+3.
        BigDecimal(toString().trim())
    } catch (e: Exception) {
        // Malformed text is logged before the default is returned.
        e.logE()
        default
    }

/**
 * Any Number converts straight to Double, where a BigDecimal may lose precision; text parses with
 * a zero default; null and any other type give 0.0.
 */
fun toDoubleOrZero(value: Any?): Double = when (value) {
    is Number -> value.toDouble()
    is CharSequence -> value.parseDoubleOrDefault(0.0)
    else -> 0.0
}

fun Boolean?.orFalse(): Boolean = this ?: false
val Boolean?.orFalse: Boolean get() = orFalse()
fun Boolean?.orTrue(): Boolean = this ?: true
val Boolean?.booleanOrFalse: Boolean get() = booleanOrFalse()
val Boolean?.booleanOrTrue: Boolean get() = booleanOrTrue()

/**
 * A null gives the minimum itself: null.coerceAtLeastInt(1) is 1.
 */
fun Int?.coerceAtLeastInt(minimum: Int): Int = (this ?: minimum).coerceAtLeast(minimum)
/**
 * Here null becomes 0 before clamping, so null.coerceAtMostInt(-5) is -5, and with a maximum of 5
 * it is 0.
 */
fun Int?.coerceAtMostInt(maximum: Int): Int = (this ?: 0).coerceAtMost(maximum)

/** Runs the block; an exception is logged and gives null. */
inline fun <T> runSafely(block: () -> T): T? = try {
    block()
} catch (e: Exception) {
    // Only Exception is caught, and null also results when the block itself returns null.
    e.logE()
    null
}

inline fun <T> forEachElement(vararg elements: T, action: (T) -> Unit) {
    for (element in elements) action(element)
}

/**
 * A vararg of T and an Array<T> compile to the same JVM signature, so each array form needs its
 * own JVM name.
 */
@JvmName("forEachElementOfArray")
inline fun <T> forEachElement(elements: Array<T>, action: (T) -> Unit) {
    for (element in elements) action(element)
}

@JvmName("forEachElementIn")
inline fun <T> Array<T>.forEachElement(action: (T) -> Unit) {
    for (element in this) action(element)
}

inline fun <T> Iterable<T>.forEachElement(action: (T) -> Unit) {
    for (element in this) action(element)
}

/** The element at [index], or null when the list is null or the index is out of range. */
fun <T> List<T>?.safeGet(index: Int?): T? =
    if (this == null || index == null || index < 0 || index >= size) null else this[index]

/**
 * Same rule as the List form, but a null element also gives null, which reads just like an
 * out-of-range index.
 */
fun <T> Array<T>?.safeGet(index: Int?): T? =
    if (this == null || index == null || index < 0 || index >= size) null else this[index]

/** A new ArrayList of the elements; null gives an empty list. */
fun <T> Collection<T>?.toArrayList(): ArrayList<T> = if (this == null) ArrayList() else ArrayList(this)

package com.lib.framework.extra.value

/** Runs block on the receiver only when condition holds, and returns the receiver either way (builder chains). */
inline fun <T> T.ifInvoke(condition: Boolean, block: T.() -> Unit): T {
    if (condition) block()
    return this
}

/** The first element, or null for a null or empty list. */
fun <T> List<T>?.firstOrNull(): T? = if (this.isNullOrEmpty()) null else this[0]

/** The number at the given scale with the given BigDecimal rounding mode, as plain text (null reads as 0). */
fun Number?.numberToScaledString(scale: Int, roundingMode: Int): String =
    scaleDouble(this?.toDouble() ?: 0.0, scale, roundingMode).toPlainString()

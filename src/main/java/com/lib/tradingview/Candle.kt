/*
 * Holds one price bar and turns it into JSON with short keys for the chart page.
 */
package com.lib.tradingview

data class Candle(
    val open: Double,
    val close: Double,
    val high: Double,
    val low: Double,
    val volume: Int,
    private val time: Long,
) {
    /**
     * Appends to the caller's builder and returns that same builder so calls can chain. Keys are
     * written with backslash-escaped quotes, so open 1.5 gives {\"o\":1.5, which can sit inside a
     * double-quoted JavaScript string.
     */
    internal fun appendJson(sb: StringBuilder): StringBuilder {
        return sb
            .append("{\\\"o\\\":").append(open)
            .append(",\\\"c\\\":").append(close)
            .append(",\\\"h\\\":").append(high)
            .append(",\\\"l\\\":").append(low)
            .append(",\\\"v\\\":").append(volume)
            .append(",\\\"d\\\":").append(time)
            .append("}")
    }

    internal fun getTime(): Long {
        return time
    }

    override fun toString(): String {
        return appendJson(StringBuilder()).toString()
    }
}

package com.lib.socket.util

import com.lib.socket.ext.formatNumber
import com.lib.socket.ext.parseBigDecimal
import java.math.BigDecimal

interface BigDecimalHelper {

    fun BigDecimal.div(other: BigDecimal): BigDecimal {
        // Scale is max(this.scale + other.scale, 8), rounding away from zero: 1 / 3 gives
        // 0.33333334.
        return this.divide(other, Math.max(scale() + other.scale(), 8), BigDecimal.ROUND_UP)
    }

    fun orZero(value: Number?): Number = value ?: 0

    /**
     * value with digits decimals; showEndIgnoreZero is the BigDecimal rounding mode. Null stays null.
     */
    fun formatNumber(value: Number?, digits: Int, showEndIgnoreZero: Int): String? =
        value?.formatNumber(digits, showEndIgnoreZero)

    fun parseBigDecimal(value: CharSequence?, defaultValue: Double): BigDecimal = value.parseBigDecimal(defaultValue)
}

/**
 * value / other with BigDecimalHelper's scale and rounding.
 */
fun div(value: BigDecimal, other: BigDecimal): BigDecimal = with(object : BigDecimalHelper {}) { value.div(other) }

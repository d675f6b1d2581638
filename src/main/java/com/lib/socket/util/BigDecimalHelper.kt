package com.lib.socket.util

import java.math.BigDecimal

interface BigDecimalHelper {

    fun BigDecimal.div(other: BigDecimal): BigDecimal {
        // Scale is max(this.scale + other.scale, 8), rounding away from zero: 1 / 3 gives
        // 0.33333334.
        val result = this.divide(other, Math.max(scale() + other.scale(), 8), BigDecimal.ROUND_UP)
        return result
    }
}

/*
 * Division and multiplication helpers for decimal strings, made available by implementing the
 * interface.
 */
package com.ellenor.ui.util

import com.ellenor.ui.ElleNorInfo
import java.math.BigDecimal
import kotlin.math.max

interface BigDecimalHelper {
    /**
     * Null or unparsable operands give null. Division by zero in the BigDecimal overload gives
     * zero.
     */
    infix fun String?.div(other: String?): BigDecimal? {
        if (this == null) {
            return null
        }
        if (other == null) {
            return null
        }
        var num1: BigDecimal
        var num2: BigDecimal
        try {
            num1 = BigDecimal(this)
            num2 = BigDecimal(other)
        } catch (e: Exception) {
            return null
        }
        return num1 div num2
    }

    infix fun BigDecimal.div(other: BigDecimal): BigDecimal {
        return try {
            // The quotient keeps at least ElleNorInfo.fixedDefault + 2 decimal places and rounds
            // away from zero; at scale 4, 1 div 3 is 0.3334.
            val scale = max(
                this.scale() + other.scale(),
                ElleNorInfo.fixedDefault + 2
            )

            this.divide(
                other,
                scale,
                BigDecimal.ROUND_UP
            )
        } catch (e: Exception) {
            BigDecimal.ZERO
        }
    }

    infix fun String?.times(other: String?): BigDecimal? {
        return this.toSafeBigDecimal() * other.toSafeBigDecimal()
    }
}

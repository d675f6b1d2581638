/*
 * Maps a deposit or payment amount to a named analytics tier, and each bracket's upper bound is
 * inclusive.
 */
package com.dratevik.online.utils.helper

import java.math.BigDecimal

object DepositAnalyticsHelper {
    /**
     * BigDecimal comparisons go through compareTo, so 50 and 50.00 land in the same tier. 50 gives
     * Deposit_A, 50.01 gives Deposit_AA, and zero or negative amounts give Deposit_C.
     */
    fun depositTier(item: BigDecimal): String {
        val hundred = 100.toBigDecimal()
        val fifty = 50.toBigDecimal()
        val ten = 10.toBigDecimal()
        val five = 5.toBigDecimal()
        return when {
            item > hundred -> "Deposit_AAA"
            item > fifty && item <= hundred -> "Deposit_AA"
            item > ten && item <= fifty -> "Deposit_A"
            item > five && item <= ten -> "Deposit_B"
            item <= five -> "Deposit_C"
            else -> ""
        }
    }

    /**
     * Same scheme with bounds 10, 50, 100, 500 and 1000. For example, 1000 gives Payment_V4 and
     * 1000.01 gives Payment_V5.
     */
    fun paymentTier(item: BigDecimal): String {
        val thousand = 1000.toBigDecimal()
        val fiveHundred = 500.toBigDecimal()
        val hundred = 100.toBigDecimal()
        val fifty = 50.toBigDecimal()
        val ten = 10.toBigDecimal()
        return when {
            item > thousand -> "Payment_V5"
            item > fiveHundred && item <= thousand -> "Payment_V4"
            item > hundred && item <= fiveHundred -> "Payment_V3"
            item > fifty && item <= hundred -> "Payment_V2"
            item > ten && item <= fifty -> "Payment_V1"
            item <= ten -> "Payment_V"
            else -> ""
        }
    }
}

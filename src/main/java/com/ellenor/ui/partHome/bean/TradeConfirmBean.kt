/*
 * Holds the trade figures the user entered, as strings, which TradeConfirmDialog compares field by
 * field against the verified trade.
 */
package com.ellenor.ui.partHome.bean

data class TradeConfirmBean(
    val currency: String,
    val currencyAmount: String,
    val crypto: String,
    val cryptoAmount: String,
    val fee: String,
    val feeType: String,
    val type: Int,
    val exchangeRate: String,
    val tradeType: Int = -1,
) {
    companion object {
        const val TYPE_CURRENCY = 0
        const val TYPE_CRYPTO = 1
    }
}

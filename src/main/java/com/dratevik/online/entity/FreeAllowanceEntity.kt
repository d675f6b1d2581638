/*
 * Carries buy-side and sell-side fee values that Gson reads from JSON, and a single boolean flag
 * picks each buy or sell pair. Every field is nullable, and the JSON key decimalDigits is mapped
 * to the field fixed.
 */
package com.dratevik.online.entity

import com.google.gson.annotations.SerializedName

data class FreeAllowanceEntity(
    @SerializedName("buyCommissionRatio") var buyCommissionRatio: String? = null,
    @SerializedName("sellCommissionRatio") var sellCommissionRatio: String? = null,
    @SerializedName("deductCurrency") var deductCurrency: String? = null,
    @SerializedName("sellMinFreeFee") var sellMinFreeFee: String? = null,
    @SerializedName("buyMinFreeFee") var buyMinFreeFee: String? = null,
    @SerializedName("buyCurrent") var buyCurrent: String? = null,
    @SerializedName("sellCurrent") var sellCurrent: String? = null,
    @SerializedName("conversionPrice") var conversionPrice: String? = null,
    @SerializedName("decimalDigits") var fixed: Int? = null,
) {
    /**
     * True selects the buy value and false the sell value; if that side is missing from the JSON,
     * the result is null.
     */
    fun getCommissionRatio(isBuy: Boolean): String? {
        if (isBuy)
            return buyCommissionRatio
        else
            return sellCommissionRatio
    }

    /**
     * Uses the same flag rule as getCommissionRatio, applied to the current values.
     */
    fun getCurrent(isBuy: Boolean): String? {
        if (isBuy)
            return buyCurrent
        else
            return sellCurrent
    }

    fun getMinFreeFee(isBuy: Boolean): String? {
        if (isBuy)
            return buyMinFreeFee
        else
            return sellMinFreeFee
    }
}

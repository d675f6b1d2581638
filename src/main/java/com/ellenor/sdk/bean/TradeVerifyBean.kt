package com.ellenor.sdk.bean

import com.google.gson.annotations.SerializedName

/**
 * Uses the same short keys as TradeOrderSuccessBean, but without "i" or "s".
 */
data class TradeVerifyBean(
    @SerializedName("order")
    var map: Map<String, String>? = null
) : BaseBean() {

    fun getCurrency(): String? = map?.get("l")

    fun getCurrencyAmount(): String? = map?.get("a")

    fun getCrypto(): String? = map?.get("d")

    fun getCryptoAmount(): String? = map?.get("q")

    fun getExchangeRate(): String? = map?.get("p")

    /**
     * Unlike TradeOrderSuccessBean, "c" is returned as raw text, not parsed to Long.
     */
    fun getCreateTime(): String? = map?.get("c")

    /**
     * A non-numeric or out-of-range "t" gives null.
     */
    fun getType(): Int? {
        return try {
            map?.get("t")?.toInt()
        } catch (e: Exception) {
            null
        }
    }

    fun getFee(): String? = map?.get("f")

    fun getFeeType(): String? = map?.get("fu")

    fun getRealCryptoAmount(): String? = map?.get("ea")
}

/*
 * Reads the same "order" key mapping as TradeOrderSuccessBean, but has no order id or status.
 * createTime stays raw text, and only type is parsed, falling back to null.
 */
package com.ellenor.sdk.bean

import com.google.gson.annotations.SerializedName

data class TradeVerifyBean(
    @SerializedName("order")
    var map: Map<String, String>? = null
) : BaseBean() {

    val currency: String? get() = map?.get("l")

    val currencyAmount: String? get() = map?.get("a")

    val crypto: String? get() = map?.get("d")

    val cryptoAmount: String? get() = map?.get("q")

    val exchangeRate: String? get() = map?.get("p")

    val createTime: String? get() = map?.get("c")

    val type: Int? get() {
        return try {
            map?.get("t")?.toInt()
        } catch (e: Exception) {
            null
        }
    }

    val fee: String? get() = map?.get("f")

    val feeType: String? get() = map?.get("fu")

    val realCryptoAmount: String? get() = map?.get("ea")
}

package com.ellenor.sdk.bean

import com.google.gson.annotations.SerializedName

/**
 * "order" is read as a flat string map keyed by short codes. Each getter returns null when the map
 * or its key is missing.
 */
data class TradeOrderSuccessBean(
    @SerializedName("order")
    var map: Map<String, String>? = null
) : BaseBean() {

    fun getOrderId(): String? = map?.get("i")

    fun getCurrency(): String? = map?.get("l")

    fun getCurrencyAmount(): String? = map?.get("a")

    fun getCrypto(): String? = map?.get("d")

    fun getCryptoAmount(): String? = map?.get("q")

    fun getExchangeRate(): String? = map?.get("p")

    /**
     * Text that is not a whole number or overflows Long, such as "abc" or "", gives null instead
     * of throwing.
     */
    fun getCreateTime(): Long? {
        return try {
            map?.get("c")?.toLong()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * A value outside Int range, such as "3000000000", gives null.
     */
    fun getStatus(): Int? {
        return try {
            map?.get("s")?.toInt()
        } catch (e: Exception) {
            null
        }
    }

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

/*
 * Turns a Gson-parsed "order" object of string values into named order properties, reading each
 * from a one- or two-letter key. Text fields are returned as stored. createTime, status and type
 * are parsed to numbers, and a missing key or unparsable text yields null instead of throwing.
 */
package com.ellenor.sdk.bean

import com.google.gson.annotations.SerializedName

data class TradeOrderSuccessBean(
    @SerializedName("order")
    var map: Map<String, String>? = null
) : BaseBean() {

    val orderId: String? get() = map?.get("i")

    val currency: String? get() = map?.get("l")

    val currencyAmount: String? get() = map?.get("a")

    val crypto: String? get() = map?.get("d")

    val cryptoAmount: String? get() = map?.get("q")

    val exchangeRate: String? get() = map?.get("p")

    val createTime: Long? get() {
        return try {
            // For example, "c" = "12ab" makes toLong throw NumberFormatException, which is caught
            // as null.
            map?.get("c")?.toLong()
        } catch (e: Exception) {
            null
        }
    }

    val status: Int? get() {
        return try {
            map?.get("s")?.toInt()
        } catch (e: Exception) {
            null
        }
    }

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

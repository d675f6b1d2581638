/*
 * Serializable request item pairing a symbol and order id with an optional type, using Gson JSON
 * keys s, o and type. Equality and hashing both use all three fields, so equal beans always hash
 * alike.
 */
package com.lib.socket.bean.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BatchOrderRequestBean(
    @SerializedName("s")
    val symbol: String,
    @SerializedName("o")
    val orderId: Long,
    @SerializedName("type")
    val type: Int?
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BatchOrderRequestBean) return false

        if (symbol != other.symbol) return false
        if (orderId != other.orderId) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = symbol.hashCode()
        result = 31 * result + orderId.hashCode()
        // A null type contributes 0; each step multiplies the running value by 31 and adds the
        // next field's hash, in declaration order.
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BatchOrderRequestBean(symbol=$symbol, orderId=$orderId, type=$type)"
    }
}

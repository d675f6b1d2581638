/*
 * Exposes the first entry of a Gson-parsed "list" array of TradeHistoryBean as flat properties.
 * Every property reads through item. Each property therefore returns null when the list is null or
 * empty.
 */
package com.ellenor.sdk.bean

import com.google.gson.annotations.SerializedName

data class TradeHistoryDetailBean(
    @SerializedName("list")
    private var list: List<TradeHistoryBean>? = null
) : BaseBean() {

    // First entry of the list, or null when the list is missing or empty
    val item: TradeHistoryBean?
        get() = try {
            // On an empty list, first() throws NoSuchElementException. The catch turns that into
            // null instead of letting it reach callers.
            list?.first()
        } catch (e: Exception) {
            null
        }

    val id: String? get() {
        return item?.id
    }

    val currency: String? get() {
        return item?.currency
    }

    val currencyAmount: String? get() {
        return item?.currencyAmount
    }

    val crypto: String? get() {
        return item?.crypto
    }

    val cryptoAmount: String? get() {
        return item?.cryptoAmount
    }

    val exchangeRate: String? get() {
        return item?.exchangeRate
    }

    val createTime: Long? get() {
        return item?.createTime
    }

    val status: Int? get() {
        return item?.status
    }

    val type: Int? get() {
        return item?.type
    }

    val fee: String? get() {
        return item?.fee
    }

    val feeType: String? get() {
        return item?.feeType
    }
}

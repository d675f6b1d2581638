package com.ellenor.sdk.bean

import com.google.gson.annotations.SerializedName

/**
 * Every getter reads only the first entry of "list", so any later entries are ignored.
 */
data class TradeHistoryDetailBean(
    @SerializedName("list")
    private var list: List<TradeHistoryBean>? = null
) : BaseBean() {

    // First entry of the list, or null when the list is missing or empty
    val item: TradeHistoryBean?
        get() = try {
            // first() throws on an empty list, and the catch turns that into null.
            list?.first()
        } catch (e: Exception) {
            null
        }

    /**
     * Each getter returns null when "list" is null or empty.
     */
    fun getId(): String? {
        return item?.getId()
    }

    fun getCurrency(): String? {
        return item?.getCurrency()
    }

    fun getCurrencyAmount(): String? {
        return item?.getCurrencyAmount()
    }

    fun getCrypto(): String? {
        return item?.getCrypto()
    }

    fun getCryptoAmount(): String? {
        return item?.getCryptoAmount()
    }

    fun getExchangeRate(): String? {
        return item?.getExchangeRate()
    }

    fun getCreateTime(): Long? {
        return item?.getCreateTime()
    }

    fun getStatus(): Int? {
        return item?.getStatus()
    }

    fun getType(): Int? {
        return item?.getType()
    }

    fun getFee(): String? {
        return item?.getFee()
    }

    fun getFeeType(): String? {
        return item?.getFeeType()
    }
}

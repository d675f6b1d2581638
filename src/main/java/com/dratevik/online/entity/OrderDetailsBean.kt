/*
 * Holds the details of one order in a serializable data class whose properties are all nullable
 * and default to null. updateToListItem overwrites the trading fields of an existing instance with
 * values from a history list entry.
 */
package com.dratevik.online.entity

import java.io.Serializable

/**
 * Every property defaults to null, so callers can build an instance from any subset of named
 * arguments. Only the var properties can change after construction.
 */
data class OrderDetailsBean(
        var closePrice: Double? = null,
        var closeTime: Long? = null,
        var cmd: Int? = null,
        var comment: String? = null,
        var commission: Double? = null,
        var openPrice: Double? = null,
        var openTime: Long? = null,
        var orderId: String? = null,
        var profit: Double? = null,
        var sl: Double? = null,
        var status: Int? = null,
        var swaps: Double? = null,
        var symbol: String? = null,
        var tp: Double? = null,
        var type: Int? = null,
        var volume: Double? = null,
        val createdAt: String? = null,
        val currency: Double? = null,
        val currencyUnit: String? = null,
        val currencySymbol: String? = null,
        val endAt: String? = null,
        val cash: Double? = null,
        val cashConvert: Double? = null,
        val channelId: Int? = null,
        val settleType: Int? = null,
        val cashFee: Double? = null,
        val note: String? = null,
        val activityId: Int? = null,
        var redEnvelopeId: String? = null,
        var couponType: Int? = null,
        var discountCash: String? = null,
        var addMoneyCash: String? = null,
        val preferentialType: Int? = null,
        val coupons: List<OrderDetailsCoupons>? = null,
        val showPayAgainBtn: Boolean? = null,
        val paymentExpires: Boolean? = null,
        val requestUrl: String? = null,
        val paymentUrl: String? = null,
        val title: String? = null,
        val imgUrl: String? = null,
        val externalWeb: Boolean? = null,
        val noHead: Boolean? = null,
        val accountType: Int? = null,
        val bankName: String? = null,
        val activityName: String? = null,
        var stopPrice: String? = null,
        val source: Int? = null,
        val inSource: Int? = null,
        val inLogin: String? = null,
        val outSource: Int? = null,
        val outLogin: String? = null,
        val bankCard: String? = null) : Serializable{

    // Mutates this instance in place and returns it, so the call can be chained. Val properties
    // such as the payment and coupon fields keep their constructor values. Because data class
    // equality and hashCode cover constructor properties, the result no longer equals its earlier
    // state.
    fun updateToListItem(item: HistoryOrdersBean.FundListBean):OrderDetailsBean{
        orderId = item.orderId.toString()
        cmd = item.cmd
        // The entry's volume is divided by 100 before storing, so 150.0 becomes 1.5.
        volume = item.volume / 100
        tp = item.tp
        sl = item.sl
        type = item.type
        symbol = item.symbol
        commission = item.commission
        swaps = item.swaps
        openPrice = item.openPrice
        openTime = item.openTime
        closePrice = item.closePrice
        closeTime = item.closeTime
        profit = item.profit
        status = item.status
        stopPrice = item.stopPrice
        return this
    }

}

package com.dratevik.online.entity

import com.google.gson.annotations.SerializedName
import com.dratevik.online.base.bean.ErrorBean

/**
 * @Desc：交易消息
 */
data class MessagePrivateOrderBean(
    var ticket: String? = null, // 订单号
    var symbol: String? = null, // 交易品种
    var type: String? = null, // 交易类型
    var cmd: Int? = null,
    var volume: Int? = null, // 手数
    var profit: String? = null, // 盈利金额
    var price: String? = null, // 开仓/平仓价格
    var openTime: Long? = null, // 开仓时间
    var closeTime: Long? = null, //平仓时间
    var status: Int? = null,
    var currencySymbol: String? = null,
    var cashConvert: String? = null,

    @SerializedName("failCount") val failCount: Int? = null,
    @SerializedName("orders") val orders: List<MessageOrdersBean>? = null,
    @SerializedName("successCount") val successCount: Int? = null,
    @SerializedName("totalCount") val totalCount: Int? = null
) : ErrorBean()

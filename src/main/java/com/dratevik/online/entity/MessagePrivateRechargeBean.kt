package com.dratevik.online.entity

/**
 * @Desc：充值消息
 */
data class MessagePrivateRechargeBean(
    var title: String? = null, // 标题
    var imgUrl: String? = null, // 图片
    var currencySymbol: String? = null,
    var orderId: String? = null,
    var cashConvert: String? = null,
    var cash: String? = null,
    var status: Int? = null,
    var finishTime: Long? = null // 时间
)

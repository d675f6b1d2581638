package com.lib.turms.ui.partGeneral.bean

import java.io.Serializable

/**
 * 晒单分享卡片
 */
data class TradeShareInfoBean(
    val symbol: String?,
    val name: String?,
    val fixed: Int?,
    val ask: String?,
    val bid: String?,
    val percent: String?,
    val point: String?,
    val icon: String?,
    val content: String?,
    val url: String?,
    val width: Int?,
    val height: Int?
) : Serializable

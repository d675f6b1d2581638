package com.dratevik.online.entity

import java.io.Serializable

/**
 * One row of the digital-coin (BDC) detail list (BDCDetailListBean.records): the kind of change as
 * shown, its time and the signed amount.
 */
data class ItemBDCDetailBean(
    val tradeTypeShow: String? = null,
    val changeTime: Long? = null,
    val changeAmount: String? = null
) : Serializable

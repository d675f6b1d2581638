package com.dratevik.online.entity

import com.google.gson.annotations.SerializedName
import com.dratevik.online.base.bean.ErrorBean

/**
 *    描述 : 外币兑换数字货币
 */
data class ExchangeBDCBean(
    @SerializedName("changeAmount")
    val changeAmount: String? = null,
    @SerializedName("androidUrl")
    val androidUrl: String? = null,
    //跳转中转页上的按钮文案
    @SerializedName("confirmUrlShowName")
    val confirmButton: String? = null
) : ErrorBean()

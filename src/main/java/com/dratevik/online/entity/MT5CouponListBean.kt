/*
 * Gson-mapped response carrying an optional "list" of Mt5CouponAccountBean entries and extending
 * ErrorBean.
 */
package com.dratevik.online.entity

import com.google.gson.annotations.SerializedName
import com.dratevik.online.base.bean.ErrorBean

data class MT5CouponListBean(
    @SerializedName("list")
    val list: List<Mt5CouponAccountBean>? = null,
) : ErrorBean()

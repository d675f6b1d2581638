/*
 * Holds a Gson-parsed response with a pay item list and tip text; any JSON key that is absent
 * leaves its field null.
 */
package com.dratevik.online.entity

import com.google.gson.annotations.SerializedName
import com.dratevik.online.base.bean.ErrorBean

data class CoinNoOrderBean(
    @SerializedName("payList")
    var payList: List<ItemCoinNoOrderBean>? = null,
    @SerializedName("payTips")
    var payTips: String? = null
): ErrorBean()

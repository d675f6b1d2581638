/*
 * Holds a Gson-parsed response with chain address items, a countdown and a minimum recharge
 * amount.
 */
package com.dratevik.online.entity

import com.google.gson.annotations.SerializedName
import com.dratevik.online.base.bean.ErrorBean

/**
 * Every field defaults to null, so a missing key stays null rather than zero, and rechargeMin must
 * be parsed before numeric use.
 */
data class CoinNoOrderChainBean(
    @SerializedName("addressList")
    var addressList: List<ItemCoinNoOrderChainBean>? = null,
    // 倒计时
    @SerializedName("countdown")
    var countdown: Int? = null,
    // 最小充值
    @SerializedName("rechargeMin")
    var rechargeMin: String? = null
): ErrorBean()

/*
 * Gson-mapped exchange-rate item with buy and sell prices kept as nullable strings, plus
 * ErrorBean's inherited fields.
 */
package com.dratevik.online.entity

import com.google.gson.annotations.SerializedName
import com.dratevik.online.base.bean.ErrorBean

data class ItemExchangeRateEntity(
    @SerializedName("buyPrice")
    var buyPrice: String? = null,
    @SerializedName("sellPrice")
    var sellPrice: String? = null
) : ErrorBean()

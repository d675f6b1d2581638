/*
 * Gson model for one platform's price quote, read from single-letter JSON keys; every field is
 * nullable and defaults to null, so absent keys stay null.
 */
package com.ellenor.sdk.bean

import com.google.gson.annotations.SerializedName

data class PlatformsPriceBean(
    @SerializedName("n")
    var platformName: String? = null,
    @SerializedName("u")
    var platformIcon: String? = null,
    @SerializedName("l")
    var currency: String? = null,
    @SerializedName("d")
    var crypto: String? = null,
    @SerializedName("t")
    var tradeType: Int? = null,
    @SerializedName("p")
    var exchangeRate: String? = null,
    @SerializedName("q")
    var cryptoAmount: String? = null,//我要买/卖 数字币 数量
    @SerializedName("a")
    var currencyAmount: String? = null,//我要花 / 我要拿到的法币数量
    @SerializedName("i")
    var rank: Int? = null,
) : BaseBean()

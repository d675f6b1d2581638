/*
 * Groups, under one currency code, the per-chain records parsed from key "l".
 */
package com.ellenor.sdk.bean

import com.google.gson.annotations.SerializedName

data class CryptoChainCurrencyBean(
    @SerializedName("c")
    var currency: String? = null,
    @SerializedName("l")
    var l: List<CryptoChainBean>? = null,
) : BaseBean()

/*
 * Pairs a CoinWalletBean list with wallet-wide deposit and withdrawal flags, all parsed from JSON.
 */
package com.ellenor.sdk.bean

import com.google.gson.annotations.SerializedName

data class CryptoWalletBean(
    @SerializedName("l")
    var list: List<CoinWalletBean>? = null,
    @SerializedName("c")
    var rechargeEnabled: Int? = null,
    @SerializedName("w")
    var withdrawEnabled: Int? = null,
) : BaseBean()

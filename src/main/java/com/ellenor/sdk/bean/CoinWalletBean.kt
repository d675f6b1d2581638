package com.ellenor.sdk.bean

import com.google.gson.annotations.SerializedName

/**
 * 返回的相关钱包信息
 * Related wallet info
 */
data class CoinWalletBean(
    @SerializedName("n")
    var name: String? = null,
    @SerializedName("a")
    var fullName: String? = null,
    @SerializedName("h")
    var icon: String? = null,
    @SerializedName("c")
    var rechargeEnabled: Int? = null,
    @SerializedName("w")
    var withdrawEnabled: Int? = null,
    @SerializedName("u")
    var balance: String? = null,
    @SerializedName("p")
    var balanceUSDT: String? = null,
    @SerializedName("v")
    var balanceCurrency: String? = null,
    @SerializedName("f")
    var typeCurrency: String? = null
) : BaseBean()

/*
 * Maps one currency-and-chain JSON record, keyed by single letters, into nullable fields; fees and
 * minimum amounts stay strings.
 */
package com.ellenor.sdk.bean

import com.google.gson.annotations.SerializedName

/**
 * Each property defaults to null, so any absent key leaves its field null.
 */
data class CryptoChainBean(
    @SerializedName("p")
    var currency: String? = null,
    @SerializedName("n")
    var chain: String? = null,
    @SerializedName("f")
    var handlingFee: String? = null,
    @SerializedName("s")
    var handlingFeeCurrency: String? = null,
    @SerializedName("c")
    var minRechargeAmount: String? = null,
    @SerializedName("t")
    var minWithdrawAmount: String? = null,
    @SerializedName("w")
    var fixed: Int? = null,
    @SerializedName("a")
    var walletAddress: String? = null,
) : BaseBean()

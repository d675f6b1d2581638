/*
 * Holds one currency's names, icon and string balance parsed from single-letter JSON keys.
 */
package com.ellenor.sdk.bean

import com.google.gson.annotations.SerializedName

/**
 * Enabled flags are nullable Ints, so a missing key gives null, not zero.
 */
data class CryptoCurrencyBean(
    @SerializedName("n")
    var name: String? = null,
    @SerializedName("a")
    var fullName: String? = null,
    @SerializedName("h")
    var icon: String? = null,
    @SerializedName("u")
    var balance: String? = null,
    @SerializedName("c")
    var rechargeEnabled: Int? = null,
    @SerializedName("w")
    var withdrawEnabled: Int? = null,
) : BaseBean()

/*
 * Holds a hedging account response read by Gson, plus two unannotated fields, and derives display
 * flags and interest tiers from its raw values.
 */
package com.dratevik.online.entity

import com.google.gson.annotations.SerializedName
import com.dratevik.online.base.bean.ErrorBean
import com.lib.framework.extra.value.booleanOrFalse
import com.lib.framework.extra.value.toDoubleOrZero

data class HedgingInfoBean(
    @SerializedName("balance")
    var balance: String? = null,
    @SerializedName("enabled")
    var enabled: Boolean? = null,
    @SerializedName("maxInterest")
    var maxInterest: String? = null,
    @SerializedName("profit")
    var profit: String? = null,
    @SerializedName("settlement")
    var settlement: String? = null,
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("interestList")
    var interestList: List<ItemInterest>? = null,
    // 本地标记，没有 SerializedName 注解
    var localSid: String? = null,

    //总收益额
    var totalInterest: String? = null,
    //结息余额
    var interestBalance: String? = null
) : ErrorBean() {

    fun isEnable() = enabled.booleanOrFalse()


    /**
     * True when either amount converts above zero, so maxInterest "0" with settlement "5" still
     * shows interest.
     */
    fun isShowInterest() = maxInterest.toDoubleOrZero() > 0 || settlement.toDoubleOrZero() > 0
    /**
     * Only status 1 counts as open; null or any other code does not.
     */
    fun isOpen() = status == 1

    /**
     * Takes the first entry of type 1 and ignores later ones; gives null when the list is null or
     * nothing matches.
     */
    val bestInterest get() = interestList?.find { it.type == 1 }
    val standardInterest get() = interestList?.find { it.type == 0 }
}

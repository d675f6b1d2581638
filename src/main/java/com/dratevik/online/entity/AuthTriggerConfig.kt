package com.dratevik.online.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One certification trigger rule (AuthTriggerConfigBean.configList): type 1 rules for a screen
 * location ask for certification once the price (amountType 1) or equity (amountType 2) amount is
 * reached; status 1 means the rule is active, allowSkip 1 lets the user skip it.
 */
@Parcelize
data class AuthTriggerConfig(
    var type: Int? = null,
    var location: Int? = null,
    var amountType: Int? = null,
    var amount: String? = null,
    var status: Int? = null,
    var allowSkip: Int? = null
) : Parcelable

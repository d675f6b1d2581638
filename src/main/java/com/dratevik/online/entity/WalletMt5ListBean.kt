/*
 * Wraps the accounts array of a response; accounts stays null when the key is absent.
 */
package com.dratevik.online.entity

import com.google.gson.annotations.SerializedName
import com.dratevik.online.base.bean.ErrorBean

data class WalletMt5ListBean(
    @SerializedName("accounts")
    val accounts: List<WalletMt5AccountBean>? = null,
) : ErrorBean()

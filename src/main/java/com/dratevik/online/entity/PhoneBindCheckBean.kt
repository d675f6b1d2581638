/*
 * Holds a Gson-parsed popup for a phone-binding check, with title, content, icon, button labels, a
 * confirm URL and integer showPop and showCancel flags.
 */
package com.dratevik.online.entity

import com.google.gson.annotations.SerializedName
import com.dratevik.online.base.bean.ErrorBean

data class PhoneBindCheckBean(
    @SerializedName("cancelButton")
    val cancelButton: String? = null,
    @SerializedName("confirmButton")
    val confirmButton: String? = null,
    @SerializedName("confirmUrl")
    var confirmUrl: String? = null,
    @SerializedName("popContent")
    val popContent: String? = null,
    @SerializedName("popTitle")
    val popTitle: String? = null,
    @SerializedName("showCancel")
    val showCancel: Int? = null,
    @SerializedName("showPop")
    val showPop: Int? = null,
    @SerializedName("icon")
    val icon: String? = null) : ErrorBean() {
}

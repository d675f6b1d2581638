/*
 * Holds address form values for Gson, which reads and writes area under the key areaName and
 * mobile under phone, and builds two display strings from them.
 */
package com.dratevik.online.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class ShopAddressRequestBean(
    @SerializedName("areaName")
    var area: String? = null,
    var city: String? = null,
    var country: String? = null,
    var detail: String? = null,
    var id: Long? = null,
    @SerializedName("phone")
    var mobile: String? = null,
    var name: String? = null,
    var postCode: String? = null,
    var province: String? = null
) : Serializable {
    /**
     * Null parts become empty but keep their spaces, so only city "X" set gives "  X".
     */
    fun getConfirmPopupShowCountry(): String {
        return "${country ?: ""} ${province ?: ""} ${city ?: ""}"
    }

    /**
     * Removes every plus from area: "+86" and "123" give "86-123", both null gives "-".
     */
    fun getConfirmPopupShowMobile(): String {
        return "${(area ?: "").replace("+", "")}-${mobile ?: ""}"
    }
}

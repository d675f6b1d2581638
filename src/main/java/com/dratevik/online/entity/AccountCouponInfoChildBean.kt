/*
 * Holds Gson-mapped coupon detail whose numeric type code is turned into a label from the app's
 * string resources.
 */
package com.dratevik.online.entity

import com.google.gson.annotations.SerializedName
import com.dratevik.online.R
import com.dratevik.online.utils.extra.getResString

data class AccountCouponInfoChildBean(
    @SerializedName("cash")
    var cash: String? = null,
    @SerializedName("validAt")
    var validAt: String? = null,
    @SerializedName("type")
    var type: Int? = null,
    @SerializedName("name")
    var name: String? = null
) {
    val typeName: String
        get() {
            // Codes 1 to 4 each pick one string resource, read again on every access; null or any
            // other code, such as 5, yields an empty string.
            return when (type) {
                1 -> getResString(R.string.give_cash)
                2 -> getResString(R.string.commission_credit)
                3 -> getResString(R.string.offset_loss)
                4 -> getResString(R.string.withdraw_red_envelope)
                else -> ""
            }
        }
}

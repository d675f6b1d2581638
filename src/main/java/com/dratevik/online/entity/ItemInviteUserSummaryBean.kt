/*
 * Holds one month's invite totals parsed by Gson and acts as the header row of the invite list:
 * isHead is always true, the item type is 0, and dateText returns yearMonth, the key user rows
 * also expose.
 */
package com.dratevik.online.entity

import com.google.gson.annotations.SerializedName
import com.dratevik.online.entity.inter.InviteOrderListEntity

data class ItemInviteUserSummaryBean(
    @SerializedName("totalRealName")
    val totalRealName: Int? = null,

    @SerializedName("totalRecharge")
    val totalRecharge: Int? = null,

    @SerializedName("totalUser")
    val totalUser: Int? = null,

    @SerializedName("yearMonth")
    val yearMonth: String? = null
) : InviteOrderListEntity {
    override val isHead: Boolean
        get() = true
    override fun getItemType(): Int = 0
    override val dateText: String?
        get() = yearMonth
}

/*
 * Holds a month's invite reward totals read from JSON by Gson: received, unreceived, volume and
 * user count. It acts as a header entry in the invite order list.
 */
package com.dratevik.online.entity

import com.google.gson.annotations.SerializedName
import com.dratevik.online.entity.inter.InviteOrderListEntity

data class ItemInviteRewardsSummeryBean(
    @SerializedName("receivedTotal")
    val receivedTotal: String? = null,
    @SerializedName("totalUser")
    val totalUser: Int? = null,
    @SerializedName("unreceivedTotal")
    val unreceivedTotal: String? = null,
    @SerializedName("volumeTotal")
    val volumeTotal: String? = null,
    @SerializedName("yearMonth")
    val yearMonth: String? = null,
) : InviteOrderListEntity {
    override val isHead: Boolean get() = true

    override val dateText: String? get() = yearMonth

    /**
     * Both headers report isHead true, so only this type code 4 separates it from the activity
     * header's 2.
     */
    override fun getItemType(): Int = 4
}

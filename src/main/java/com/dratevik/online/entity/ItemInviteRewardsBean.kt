/*
 * Carries one invited user's reward row, read from JSON by Gson, with that user's cash and volume.
 * It appears as a non-header entry in the invite order list, dated by its month.
 */
package com.dratevik.online.entity

import com.google.gson.annotations.SerializedName
import com.dratevik.online.entity.inter.InviteOrderListEntity

data class ItemInviteRewardsBean(
    @SerializedName("avatar")
    val avatar: String? = null,
    @SerializedName("cash")
    val cash: String? = null,
    @SerializedName("monthstr")
    val monthStr: String? = null,
    @SerializedName("nickname")
    val nickname: String? = null,
    @SerializedName("sid")
    val sid: String? = null,
    @SerializedName("uid")
    val uid: Int? = null,
    @SerializedName("username")
    val username: String? = null,
    @SerializedName("volume")
    val volume: String? = null,
    @SerializedName("yearMonth")
    val yearMonth: String? = null,
) : InviteOrderListEntity {
    override val isHead: Boolean get() = false

    /**
     * The shown date comes from yearMonth, not monthStr.
     */
    override val dateText: String? get() = yearMonth

    override fun getItemType(): Int = 5
}

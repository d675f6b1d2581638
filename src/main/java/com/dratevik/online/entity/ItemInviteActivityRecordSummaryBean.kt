/*
 * Holds one month's total cash, read from JSON by Gson, and presents it as a header entry in the
 * invite order list.
 */
package com.dratevik.online.entity

import com.google.gson.annotations.SerializedName
import com.dratevik.online.entity.inter.InviteOrderListEntity

data class ItemInviteActivityRecordSummaryBean(
    @SerializedName("totalCash")
    val totalCash: String? = null,
    @SerializedName("yearMonth")
    val yearMonth: String? = null,
): InviteOrderListEntity {
    override val isHead: Boolean get() = true

    override val dateText: String? get() = yearMonth

    /**
     * The fixed type code 2 tells this header apart from the rewards header, which uses 4.
     */
    override fun getItemType(): Int = 2
}

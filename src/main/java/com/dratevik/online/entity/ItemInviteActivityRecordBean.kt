/*
 * Maps one invite-activity record from JSON onto a list row through InviteOrderListEntity,
 * deriving a status label and color from the enabled code on each read.
 */
package com.dratevik.online.entity

import com.google.gson.annotations.SerializedName
import com.dratevik.online.R
import com.dratevik.online.entity.inter.InviteOrderListEntity
import com.dratevik.online.utils.extra.getResString

/**
 * 邀请活动记录
 */
data class ItemInviteActivityRecordBean(
    @SerializedName("amount") val amount: Double? = null,
    @SerializedName("createStr") val createStr: String? = null,
    @SerializedName("enabled") val enabled: Int? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("new_created_at") val newCreatedAt: String? = null,
    @SerializedName("yearMonth") val yearMonth: String? = null
) : InviteOrderListEntity {

    /**
     * 审核状态
     */
    val enableShowText: String
        get() = when (enabled) {
            // Codes 0, 1 and 2 give pending, approved and failed text; null or any other code
            // falls back to the placeholder string.
            0 -> getResString(R.string.invite_detail_status_pending)
            1 -> getResString(R.string.invite_detail_status_approved)
            2 -> getResString(R.string.invite_detail_status_fail)
            else -> getResString(R.string.placeholder)
        }
    /**
     * Unlike the label, any unmatched code yields 0 rather than a color resource id; for example,
     * enabled = 5 gives 0.
     */
    val enableShowColor: Int
        get() = when (enabled) {
            0 -> R.color.colorInviteStatusPending
            1 -> R.color.colorInviteStatusApproved
            2 -> R.color.colorInviteStatusFail
            else -> 0
        }

    /**
     * Rows of this type report item type 3, are never a header and use yearMonth as their date
     * text.
     */
    override fun getItemType(): Int = 3
    override val isHead: Boolean
        get() = false
    override val dateText: String?
        get() = yearMonth

}

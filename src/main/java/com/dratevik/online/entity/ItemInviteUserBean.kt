/*
 * Holds one invited user parsed by Gson from the annotated field names, and acts as an ordinary
 * row in a list of InviteOrderListEntity items. Its status code, 0 to 3, picks both a color
 * resource and a localized label through two parallel when blocks, so a new status needs a branch
 * in each.
 */
package com.dratevik.online.entity

import com.google.gson.annotations.SerializedName
import com.dratevik.online.R
import com.dratevik.online.entity.inter.InviteOrderListEntity
import com.dratevik.online.utils.extra.getResString

data class ItemInviteUserBean(
    @SerializedName("area_code")
    val areaCode: String? = null,

    @SerializedName("avatar")
    val avatar: String? = null,

    @SerializedName("country")
    val country: String? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("nickname")
    val nickname: String? = null,

    @SerializedName("reg_time")
    val regTime: String? = null,

    @SerializedName("regTimeStr")
    val regTimeStr: String? = null,

    @SerializedName("sid")
    val sid: String? = null,

    @SerializedName("status")
    val status: Int? = null,

    @SerializedName("username")
    val username: String? = null,

    @SerializedName("yearMonth")
    val yearMonth: String? = null
) : InviteOrderListEntity {
    /**
     * Always false, so this item is never treated as a month header.
     */
    override val isHead: Boolean
        get() = false
    /**
     * Type 1 separates user rows from the summary header, which reports 0.
     */
    override fun getItemType(): Int = 1
    /**
     * Exposes yearMonth, the same key the summary header exposes for its month.
     */
    override val dateText: String?
        get() = yearMonth

    /** Color resource for the current status, or 0 when the status is unknown. */
    fun getEnableShowColor(): Int {
        return when (status) {
            0 -> R.color.colorInviteStatusUnRealName
            1 -> R.color.colorInviteStatusNoDeposit
            2 -> R.color.colorInviteStatusUnReal
            3 -> R.color.colorInviteStatusCompleted
            else -> 0
        }
    }

    /**
     * Status 2, for example, yields the un_real label; a null or unlisted status yields the
     * placeholder string.
     */
    fun getStatusShowText(): String {
        return when (status) {
            0 -> getResString(R.string.invite_filter_popup_un_real_name)
            1 -> getResString(R.string.invite_filter_popup_no_deposit)
            2 -> getResString(R.string.invite_filter_popup_un_real)
            3 -> getResString(R.string.invite_filter_popup_completed)
            else -> getResString(R.string.placeholder)
        }
    }
}

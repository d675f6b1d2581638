/*
 * Maps one message or article entry from JSON via Gson, renaming snake_case keys with
 * SerializedName, and acts as a multi-type list item keyed by itemType. Its helper methods ignore
 * the entity's own fields: each takes a status code or amount and returns a string or color
 * resource id, and the direction and amount colors swap red and green through
 * GlobalDataHelper.isRedGreenDefault.
 */
package com.dratevik.online.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import com.dratevik.online.R
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.extra.getResString
import com.lib.framework.extra.value.doubleOrZero
import com.lib.framework.extra.value.intOrZero

data class ArticleGroupContents(
    @SerializedName("android_url")
    var androidUrl: String? = null,
    var content: String? = null,
    @SerializedName("created_str")
    var createdStr: String? = null,
    var id: Int? = null,
    @SerializedName("ios_url")
    var iosUrl: String? = null,
    @SerializedName("is_link")
    var isLink: Int? = null,
    @SerializedName("is_read")
    var isRead: Int? = null,
    @SerializedName("link_url")
    var linkUrl: String? = null,
    @SerializedName("list_url_type")
    var listUrlType: Int? = null,
    @SerializedName("msg_level")
    var msgLevel: Int? = null,
    @SerializedName("pic_path")
    var picPath: String? = null,
    var sid: String? = null,
    var summary: String? = null,
    var title: String? = null,
    var uid: Int? = null,
    @SerializedName("unique_id")
    var uniqueId: String? = null,
    @SerializedName("url_type")
    var urlType: Int? = null,
    // Getter renamed so it does not collide with the MultiItemEntity override below
    @get:JvmName("getRawItemType")
    var itemType: Int? = null,
    var extendsType: Int? = null,
    var extendsJson: String? = null
) : MultiItemEntity {

    /**
     * Kept out of the constructor, so equals, hashCode and copy ignore it; two entries differing
     * only in selection compare equal.
     */
    var isSelected: Boolean = false

    /**
     * Falls back to content whenever summary is null or empty, even if content is null too.
     */
    fun getOldContent(): String? {
        val summary = this.summary
        if (summary.isNullOrEmpty()) {
            try {
                return this.content
            } catch (e: Exception) {
                return title
            }
        }
        return this.summary
    }

    /**
     * Only status 1 has its own label; every other value, null included, shares the close-time
     * one.
     */
    fun timeValue(status: Int?) = when (status) {
        1 -> R.string.open_pending_time
        2 -> R.string.close_price_time
        3 -> R.string.close_price_time
        else -> {
            R.string.close_price_time
        }
    }

    /**
     * Any status besides 1, 2 and 3, null included, reads as a system close.
     */
    fun statusValue(status: Int?) = when (status) {
        1 -> R.string.pending_success
        2 -> R.string.sl_close_position
        3 -> R.string.tp_close_position
        else -> {
            R.string.system_close_position
        }
    }

    fun statusColor(status: Int?) = when (status) {
        1 -> R.color.colorPrimaryBlue
        2 -> R.color.colorGreen
        3 -> R.color.colorGreen
        else -> {
            R.color.colorRed
        }
    }

    //平仓价格
    fun closePriceValue(status: Int?) = when (status) {
        1 -> R.string.pending_price
        2 -> R.string.close_price
        3 -> R.string.close_price
        else -> {
            R.string.close_price
        }
    }


    /**
     * 2 and 7 both mean success; unlisted codes and null show the waiting label.
     */
    fun statusWithdrawValue(status: Int?): Int {
        return if ((status == 2) || (status == 7)) {
            R.string.success
        } else {
            when (status) {
                5 -> {
                    R.string.withdraw_fail
                }
                9 -> {
                    R.string.withdraw_revoke_success
                }
                else -> {
                    R.string.withdraw_wait
                }
            }
        }
    }

    /**
     * Unlisted codes, including those labelled as waiting, fall to red.
     */
    fun statusWithdrawColor(status: Int?) =
        when (status) {
            2 -> R.color.colorGreen
            5 -> R.color.colorRed
            7 -> R.color.colorGreen
            9 -> R.color.colorGreen
            else -> {
                R.color.colorRed
            }
        }

    /**
     * Even codes read buy; a negative odd code such as -3 gives -1 here, not 1, so it also reads
     * buy.
     */
    fun typeText(status: Int?): String {
        return if (status.intOrZero() % 2 != 1) {
            getResString(R.string.buy)
        } else {
            getResString(R.string.sell)
        }
    }

    /**
     * With the default scheme off, even codes are green and odd ones red; with it on, they swap. A
     * negative odd code gives parity -1, matching neither branch, so it is always red.
     */
    fun typeColor(status: Int?): Int {
        val parity = status.intOrZero() % 2
        return if ((parity == 0 && !GlobalDataHelper.isRedGreenDefault()) || (parity == 1 && GlobalDataHelper.isRedGreenDefault())) {
            R.color.colorGreen
        } else {
            R.color.colorRed
        }
    }

    fun typeColorBg(status: Int?): Int {
        val parity = status.intOrZero() % 2
        return if ((parity == 0 && !GlobalDataHelper.isRedGreenDefault()) || (parity == 1 && GlobalDataHelper.isRedGreenDefault())) {
            R.color.colorLightGreen
        } else {
            R.color.colorLightRed
        }
    }

    /**
     * Zero counts as non-negative, so "0" is red under the default scheme and green otherwise.
     */
    fun moneyColor(amount: String?): Int {
        val value = amount.doubleOrZero()
        return when (GlobalDataHelper.isRedGreenDefault()) {
            true -> {
                if (value >= 0) R.color.colorRed else R.color.colorGreen
            }
            false -> {
                if (value >= 0) R.color.colorGreen else R.color.colorRed
            }
        }
    }


    override fun getItemType() = itemType.intOrZero()


    /**
     * A null uid passes the uid check, but a null isRead makes the result false.
     */
    fun isMsgRed(): Boolean {
        return uid != 0 && isRead == 0
    }
}

/*
 * Describes one reward step, made Parcelable through Parcelize. Its icon and colors are chosen
 * from status: 0 and 1 each get their own resources, while any other value, null included, takes
 * the last branch.
 */
package com.dratevik.online.entity

import android.os.Parcelable

import com.dratevik.online.R
import com.dratevik.online.utils.extra.formatDuration
import com.lib.framework.extra.value.intOrZero

import kotlinx.android.parcel.Parcelize

@Parcelize
data class SingleList(
    val condition: Int? = null,
    val id: Int? = null,
    val status: Int? = null,
    val title: String? = null,
    val type: String? = null,
    val value: String? = null
) : Parcelable {

    val icon: Int get() {
        return when (status) {
            0 -> R.drawable.ic_live_reward_bdc_un
            1 ->R.drawable.ic_live_reward_bdc_success
            else -> R.drawable.ic_live_reward_bdc_finsh
        }
    }

    /**
     * Only status 1 gets a distinct time color; 0, null and any other value share gray.
     */
    val timeColor: Int get() {
        return when (status) {
            1 -> R.color.colorLiveRewardProgressEnd
            else -> R.color.colorGray
        }
    }

    val titleColor: Int get() {
        return when (status) {
            0 -> R.color.colorLiveRewardBdcTitleUn
            1 -> R.color.colorTextWhite
            else -> R.color.colorLiveRewardBdcTitleFinish
        }
    }

    /**
     * A null condition becomes 0 before it is formatted, so the text never fails on a missing
     * value.
     */
    val timeValue get() = formatDuration(intOrZero(condition))
}

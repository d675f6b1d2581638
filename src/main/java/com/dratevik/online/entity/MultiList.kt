/*
 * Holds one parcelable reward entry and derives its display values from it: a formatted duration
 * from condition, plus drawable and color resource ids chosen by status. Icon and title color give
 * status 0 and 1 their own choices, and any other status, null included, falls to a third.
 */
package com.dratevik.online.entity

import android.os.Parcelable
import com.dratevik.online.R
import com.dratevik.online.utils.extra.formatDuration
import com.lib.framework.extra.value.intOrZero
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MultiList(
    val condition: Int? = null,
    val id: Int? = null,
    val status: Int? = null,
    val title: String? = null,
    val type: Int? = null,
    val value: String? = null
) : Parcelable {
    val timeValue: String get() = formatDuration(condition.intOrZero())

    val icon: Int
        get() = when (status) {
            0 -> R.drawable.ic_live_reward_bdc_un

            1 -> R.drawable.ic_live_reward_bdc_success

            else -> R.drawable.ic_live_reward_bdc_finsh
        }

    /**
     * Only status 0 gets the unfinished point color; 1, null and every other value share the
     * default.
     */
    val pointColor: Int
        get() = when (status) {
            0 -> R.color.colorLiveRewardRechargePointUn
            else -> R.color.colorLiveRewardRechargePoint
        }

    /**
     * Only status 1 gets the progress-end color; every other status, null included, shows gray.
     */
    val timeColor: Int
        get() = when (status) {
            1 -> R.color.colorLiveRewardProgressEnd
            else -> R.color.colorGray
        }

    val titleColor: Int
        get() = when (status) {
            1 -> R.color.colorTextWhite

            0 -> R.color.colorLiveRewardBdcTitleUn

            else -> R.color.colorLiveRewardBdcTitleFinish
        }
}

/*
 * Pairs a ping result, which may be null, with an index so both travel together as one Parcelable.
 */
package com.dratevik.online.entity

import android.os.Parcelable
import com.lib.libdeviceinfo.ping.PingStatsInfo
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PingStatsInfoBean(val index: Int, val pingStatsInfo: PingStatsInfo?) :
    Parcelable

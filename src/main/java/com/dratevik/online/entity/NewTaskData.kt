/*
 * Holds one task's nullable figures, pairing the progress, recharge and volume values with their
 * target strings, plus a limit, receive count and unit.
 */
package com.dratevik.online.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class NewTaskData(
    var limit: Int? = null,
    var progress: String? = null,
    var progressTarget: String? = null,
    var receive: Int? = null,
    var recharge: Int? = null,
    var rechargeTarget: String? = null,
    var unit: String? = null,
    var volume: Int? = null,
    var volumeTarget: String? = null
) : Parcelable

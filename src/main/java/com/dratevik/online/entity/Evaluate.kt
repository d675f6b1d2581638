/*
 * Holds nullable integer settings, all null by default, in pairs of enabled flag and duration.
 */
package com.dratevik.online.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Evaluate(
    var liveEnabled: Int?=null,
    var liveDuration: Int?=null,
    var exitEnabled: Int?=null,
    var exitDuration: Int?=null,
    var submitState: Int?=null
) : Parcelable

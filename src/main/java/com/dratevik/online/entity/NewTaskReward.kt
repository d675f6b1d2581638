/*
 * Parcelable record of one task reward; all six fields are nullable and default to null.
 */
package com.dratevik.online.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class NewTaskReward(
    var id: Long? = null,
    var name: String? = null,
    var num: String? = null,
    var value: String? = null,
    var type: Int? = null,
    var icon: String? = null
):Parcelable

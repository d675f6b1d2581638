/*
 * Parcelable record pairing an optional id with an optional start time.
 */
package com.dratevik.online.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ChatClickPackagesBean(
    var id: String? = null,
    var startTime: Long? = null,
) : Parcelable

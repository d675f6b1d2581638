/*
 * Parcelable pair of nullable sid and avatar, both null by default.
 */
package com.dratevik.online.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OnlineBean(
    var sid: String? = null,
    var avatar: String? = null
): Parcelable

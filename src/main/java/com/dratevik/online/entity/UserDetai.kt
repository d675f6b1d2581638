/*
 * Parcelable holder for avatar, mood, name and sid, with parceling generated by @Parcelize.
 */
package com.dratevik.online.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UserDetai(
    var avatar: String?,
    var mood: String?,
    var name: String?,
    var sid: String?
) : Parcelable

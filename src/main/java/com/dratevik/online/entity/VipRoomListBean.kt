/*
 * Wraps a nullable list of possibly-null VipRoomBean entries so the whole list can be parcelled.
 */
package com.dratevik.online.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class VipRoomListBean (
    var list: MutableList<VipRoomBean?>? = null
) : Parcelable

/*
 * Holds one room entry's image URL, name, count and room_id as nullable fields, parcelled through
 * @Parcelize.
 */
package com.dratevik.online.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class VipRoomBean (
    var img_url: String? = null,
    var name: String? = null,
    var count: Int? = null,
    var room_id: String? = null
) : Parcelable

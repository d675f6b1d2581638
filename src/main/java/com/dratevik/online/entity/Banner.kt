/*
 * Holds one banner record parsed by Gson, with every field nullable and null by default, and
 * passable between Android components as a Parcelable.
 */
package com.dratevik.online.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Gson reads each property from the JSON key of the same name, except level, which is read from
 * pop_level.
 */
@Parcelize
data class Banner(
    var activity_id: Int?=null,
    var android_url: String?=null,
    var configure_id: Int?=null,
    var id: Int?=null,
    var ios_url: String?=null,
    var name: String?=null,
    var pic_path: String?=null,
    var type: Int?=null,
    @SerializedName("pop_level")
    var level: Int?=null,
    var event_url: String? = null,
) : Parcelable

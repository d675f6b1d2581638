/*
 * Holds one media item's size, type and night flag, with JSON is_night mapped to nightFlag, and is
 * passable through a Parcel.
 */
package com.dratevik.online.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MediaBean(var height: Int? = null, @SerializedName("is_night") var nightFlag: Int? = null,
                     var media: String? = null, var type: String? = null, var width: Int? = null) : Parcelable

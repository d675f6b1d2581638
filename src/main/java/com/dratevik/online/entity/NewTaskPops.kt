/*
 * Parcelable record of a media type code plus a URL and an image URL, all nullable.
 */
package com.dratevik.online.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class NewTaskPops(
    var mediaType: Int? = null,
    var url: String? = null,
    var imgUrl: String? = null
) : Parcelable

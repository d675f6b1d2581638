/*
 * Wraps one nullable image URL in a @Parcelize-generated Parcelable.
 */
package com.dratevik.online.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ImageUrlJosn(
    var imgUrl: String?
) : Parcelable

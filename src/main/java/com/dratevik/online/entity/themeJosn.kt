/*
 * Pairs a nullable theme name and id; @Parcelize generates its Parcelable implementation.
 */
package com.dratevik.online.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class themeJosn(
    var name: String?,
    var themeId: Int?
) : Parcelable

/*
 * A Parcelable leaf with the same fields as Children, except that children is a nullable string.
 */
package com.dratevik.online.entity

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class ChildrenX(
    var children: String? = null,
    var emoji: String? = null,
    var id: Int? = null,
    var name: String? = null,
    var phonecode: String? = null
) : Parcelable

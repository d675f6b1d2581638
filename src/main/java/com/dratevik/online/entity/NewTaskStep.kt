/*
 * Parcelable record of one task step; its four nullable fields default to null.
 */
package com.dratevik.online.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class NewTaskStep(
    var clickUrl: String? = null,
    var description: String? = null,
    var imgUrl: String? = null,
    var name: String? = null
):Parcelable

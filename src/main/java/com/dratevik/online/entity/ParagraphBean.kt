package com.dratevik.online.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 段落
 */
@Parcelize
data class ParagraphBean(
    var content: String? = null,
    var type: String? = null) : Parcelable {


}

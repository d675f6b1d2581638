/*
 * A Parcelable entry with nullable display fields and a list of children.
 */
package com.dratevik.online.entity

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.android.parcel.Parcelize

/**
 * Nesting goes only two levels deep: children holds ChildrenX, whose own children field is a plain
 * string.
 */
@Keep
@Parcelize
data class Children(
    var children: List<ChildrenX>? = null,
    var emoji: String? = null,
    var id: Int? = null,
    var name: String? = null,
    var phonecode: String? = null
) : Parcelable

/*
 * A Parcelable wrapper that holds a list of strings, so the whole list is stored as one object.
 */
package com.dratevik.online.utils.mmkv

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DataStringList(
    var list: ArrayList<String>? = null
) : Parcelable

/*
 * A Parcelable wrapper that holds a map from string to Long, so the whole map is stored as one
 * object.
 */
package com.dratevik.online.utils.mmkv

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DataLongMap(
    var map: HashMap<String, Long>? = null
) : Parcelable

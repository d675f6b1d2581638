/*
 * Parcelable wrapper holding a String-to-Int map, so that the map can be stored as one value.
 */
package com.dratevik.online.utils.mmkv

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class DataIntMap(var map: HashMap<String, Int>? = null) : Parcelable

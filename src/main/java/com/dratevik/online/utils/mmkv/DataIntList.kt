/*
 * Parcelable wrapper holding an Int list, so that the list can be stored as one value.
 */
package com.dratevik.online.utils.mmkv

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class DataIntList(var list: ArrayList<Int>? = null) : Parcelable

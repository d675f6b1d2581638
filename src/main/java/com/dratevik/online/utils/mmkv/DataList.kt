/*
 * Generic Parcelable wrapper holding a list of Parcelable items, so that the list can be stored as
 * one value.
 */
package com.dratevik.online.utils.mmkv

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class DataList<T : Parcelable>(var list: ArrayList<T>? = null) : Parcelable

/*
 * Parcelable currency entry whose properties Gson fills from the JSON keys named in
 * SerializedName.
 */
package com.dratevik.online.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Because every parameter has a default, a no-argument constructor exists for Gson, leaving absent
 * keys null.
 */
@Parcelize
data class LocalCurrencyItemEntity(
    @SerializedName("currency")
    var currency: Double? = null,

    @SerializedName("digits")
    var digits: Int? = null,

    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("unit")
    var unit: String? = null
) : Parcelable

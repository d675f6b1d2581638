/*
 * Parcelable data holder pairing an image URL with optional per-platform URLs, which default to
 * null when not given.
 */
package com.dratevik.online.entity

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class LiveRewardInfo(val imgUrl: String?, val iosUrl: String? = null, val androidUrl: String? = null) : Parcelable

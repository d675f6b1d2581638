/*
 * Parcelable wrapper for a nullable banner list whose entries may also be null.
 */
package com.dratevik.online.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class NewBannerListBean(
    var indexBanner: List<IndexBanner?>? = null
) : Parcelable

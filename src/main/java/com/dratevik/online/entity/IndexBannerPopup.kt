/*
 * Pairs an optional Banner and Config in one Parcelable, both defaulting to null.
 */
package com.dratevik.online.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class IndexBannerPopup(var banner: Banner? = null, var config: Config? = null) : Parcelable

/*
 * Holds one node of a parcelable country tree.
 */
package com.dratevik.online.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

/**
 * children has no default, so each constructor call must pass it, even as null.
 */
@Parcelize
@Keep
data class ShopAddressAllCountryBean(
    var children: MutableList<ShopAddressAllCountryBean?>?,
    var emoji: String? = null,
    var id: Int? = null,
    var name: String? = null,
    var phonecode: String? = null
) : Parcelable

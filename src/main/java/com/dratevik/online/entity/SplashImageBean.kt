package com.dratevik.online.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Converting to Double avoids integer division: w=1080 and h=1920 give 0.5625, not 0.
 */
@Parcelize
data class SplashImageBean(
    var w: Int? = null,
    var h: Int? = null,
    var url: String? = null,
    var androidUrl: String? = null
) : Parcelable {
    /**
     * @return width divided by height, or null when either is missing or not positive
     */
    fun getRatio(): Double? {
        if (w != null && h != null) {
            if (w!! > 0 && h!! > 0) {
                return w!!.toDouble() / h!!
            }
        }
        return null
    }
}

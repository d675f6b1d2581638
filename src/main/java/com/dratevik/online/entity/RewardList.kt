/*
 * Parcelable link item with an icon, a title, per-platform URLs, a type code and a value; jumpUrl
 * picks the Android link to open from the type.
 */
package com.dratevik.online.entity

import android.os.Parcelable
import com.dratevik.online.R
import com.dratevik.online.utils.extra.getResString
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RewardList(
    val icon: String? = null,
    val title: String? = null,
    val androidUrl: String? = null,
    val iosUrl: String? = null,
    val type: Int? = null,
    val value: String? = null
) : Parcelable {

    // Type 2 falls back to the default URL resource when no Android URL is set.
    val jumpUrl: String?
        get() = when (type) {
            // Type 1 and any other type (including null) return androidUrl unchanged, which may
            // itself be null.
            1 -> {
                androidUrl
            }
            2 -> {
                // isNullOrEmpty also treats "" as missing, so an empty URL gets the
                // string-resource fallback too.
                if (androidUrl.isNullOrEmpty()) {
                    getResString(R.string.bdc_url_fd)
                } else {
                    androidUrl
                }
            }
            else -> {
                androidUrl
            }
        }
}

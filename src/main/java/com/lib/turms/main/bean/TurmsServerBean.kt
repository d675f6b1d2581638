package com.lib.turms.main.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class TurmsServerBean(
    val serverAddress: String = ""
) : Parcelable {
    /**
     * Appends a slash unless the address already ends with one.
     */
    val url: String
        get() = if (serverAddress.endsWith("/")) serverAddress else "$serverAddress/"
}

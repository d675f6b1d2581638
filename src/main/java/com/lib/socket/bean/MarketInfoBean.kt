/*
 * High, low, close and symbol values, which Gson reads from the one-letter JSON keys h, l, c and
 * s.
 */
package com.lib.socket.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MarketInfoBean(
    @SerializedName("h")
    var high: Double?,
    @SerializedName("l")
    var low: Double?,
    @SerializedName("c")
    var close: Double?,
    @SerializedName("s")
    var symbol: String?
) : SocketBaseBean()

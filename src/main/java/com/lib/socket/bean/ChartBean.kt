/*
 * Holds one candle that Gson parses from single-letter JSON keys. The stored c, h and l fields are
 * diffs. The close, high and low getters turn them into prices based on whether the global server
 * type uses the MT5 format.
 */
package com.lib.socket.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.lib.socket.base.isMT5DataType
import com.lib.socket.config.SocketConfig

@Keep
data class ChartBean(
    @SerializedName("o")
    var open: Double? = null,
    @SerializedName("c")
    var closeDiff: Double? = null,
    @SerializedName("h")
    var highDiff: Double? = null,
    @SerializedName("l")
    var lowDiff: Double? = null,
    @SerializedName("v")
    var volume: Int? = null,
    @SerializedName("d")
    var timeStamp: Long? = null
) : SocketBaseBean() {

    /**
     * This has no SerializedName, so Gson can only fill it from a key named symbol.
     * ConvertedChartBean uses it to look up decimal digits.
     */
    var symbol: String? = null

    // For MT5-type data the diff fields are used as is; otherwise they are offsets from open
    val close: Double?
        get() = open?.toDouble()?.let {
            if (SocketConfig.instance.serverType.isMT5DataType()) closeDiff else closeDiff?.plus(it)
        }

    val high: Double?
        get() = open?.toDouble()?.let {
            if (SocketConfig.instance.serverType.isMT5DataType()) highDiff else highDiff?.plus(it)
        }

    val low: Double?
        get() = open?.toDouble()?.let {
            if (SocketConfig.instance.serverType.isMT5DataType()) lowDiff else lowDiff?.plus(it)
        }
}

package com.lib.socket.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.lib.socket.util.TradeCalculator

/**
 * A quote that carries its own previous close.
 */
@Keep
data class TickBeanNew(
    @SerializedName("s")
    var name: String? = null,
    @SerializedName("b")
    var bid: Double? = null,
    @SerializedName("c")
    var close: Double? = null
) : SocketBaseBean() {

    @SerializedName("a")
    var ask: Double? = null

    /** Bid change against close, formatted; filled by calcStringValue (GlobalDataHelper.updateTickMap). */
    var valueChangeString: String? = null

    /** Bid change against close in percent, formatted; filled by calcStringValue. */
    var percentChangeString: String? = null

    fun calcStringValue() {
        valueChangeString = TradeCalculator.formatPriceDiffNew(this)
        percentChangeString = TradeCalculator.formatChangeNew(this)
    }
}

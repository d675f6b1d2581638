package com.lib.socket.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.lib.socket.util.TradeCalculator

/**
 * One quote of a symbol, pushed by tick / intervalTicks / subTick.
 */
@Keep
data class TickBean(
    @SerializedName("s")
    var name: String? = null,
    @SerializedName("a")
    var ask: Double? = null,
    @SerializedName("b")
    var bid: Double? = null,
    @SerializedName("t")
    var timeStamp: Long? = null,
    @SerializedName("v")
    var volume: Int? = null
) : SocketBaseBean() {

    /** Bid change against the day's close, formatted; filled by calcStringValue. */
    var valueChangeString: String? = null

    /** Bid change against the day's close in percent, formatted; filled by calcStringValue. */
    var percentChangeString: String? = null

    fun calcStringValue() {
        valueChangeString = TradeCalculator.formatPriceDiff(this)
        percentChangeString = TradeCalculator.formatBidChange(this)
    }
}

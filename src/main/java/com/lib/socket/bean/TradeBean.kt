package com.lib.socket.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.lib.socket.ext.orFalse

/**
 * One order of the account as userInfo sends it: an open position (type 0 buy, 1 sell) or a
 * pending order (2/3 limit, 4/5 stop, 6/7 stop-limit).
 */
@Keep
data class TradeBean(
    var order: String? = null,
    var symbol: String? = null,
    var type: Int? = null,
    var volume: Int? = null,
    @SerializedName("open_price")
    var openPrice: Double? = null,
    @SerializedName("close_price")
    var closePrice: Double? = null,
    @SerializedName("open_time")
    var openTime: Long? = null,
    @SerializedName("close_time")
    var closeTime: Long? = null,
    @SerializedName("stop_price")
    var stopPrice: Double? = null,
    @SerializedName("sl")
    var stopLoss: Double? = null,
    @SerializedName("tp")
    var stopProfit: Double? = null,
    var profit: Double? = null,
    var swap: Double? = null,
    var commission: Double? = null,
    var expiry: String? = null,
    var comment: String? = null,
    var digits: String? = null,
    @SerializedName("copy")
    var copyTrading: Int? = null
) : SocketBaseBean() {

    /** The last quote applied to this order. */
    @Transient
    var tickBean: TickBean? = null

    /** Floating profit at the last quote: the socket library computes it, the screens read it as [profit]. */
    var priceProfitOrLoss: Double?
        get() = profit
        set(value) {
            profit = value
        }

    /** Change from the open price at the last quote, in percent. */
    var percentChange: Double? = null

    /** Set once the order's detail was shown. */
    var detailShowed: Boolean = false

    /** Set once this order was posted to the chat room. */
    var isAlreadyPosted: Boolean = false

    val commissionOriginalValue: Double? get() = commission

    val isBuy: Boolean get() = type != null && type!! % 2 == 0

    val isPosition: Boolean get() = type == 0 || type == 1

    val isPending: Boolean get() = type != null && type!! in 2..7

    val isStopLimit: Boolean get() = type == 6 || type == 7

    val isCopyTrading: Boolean get() = copyTrading == 1

    val isOzOrder: Boolean get() = comment?.contains("oz", true).orFalse()

    /**
     * The price this order would close at now: a buy closes at the bid, a sell at the ask. Without
     * a quote the last close price is kept.
     */
    fun getClosePriceNow(tick: TickBean? = tickBean): Double? {
        tick ?: return closePrice
        return if (type != null && !isBuy) tick.ask else tick.bid
    }
}

package com.lib.socket.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.lib.socket.base.SocketType
import com.lib.socket.ext.orFalse

/**
 * ordersSubscribe push: one order that changed. state 0 pending placed, 1 opened, 2 pending
 * deleted, 3 closed, 4-7 closed by stop loss, take profit, stop out or expiry.
 */
@Keep
data class OrdersSubscribeBean(
    var order: String? = null,
    var symbol: String? = null,
    var state: Int? = null,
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
    var sl: Double? = null,
    var tp: Double? = null,
    var profit: Double? = null,
    var swap: Double? = null,
    var commission: Double? = null,
    var comment: String? = null
) : SocketBaseBean() {

    /** The account the push came on; stamped by the message handler. */
    var socketType: SocketType? = null

    var isOzOrder: Boolean = false

    /** When the bridge cache took this oz order (ms); kept with it in the cache. */
    var cacheOzTime: Long = 0L

    fun setOzOrder() {
        isOzOrder = comment?.contains("oz", true).orFalse()
    }
}

/*
 * One order record filled by Gson, with derived state for orders whose remarks contain "oz". The
 * pending state and the countdown both compare closeTime with currentServerTime() over a 5000 ms
 * window.
 */
package com.lib.socket.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.lib.socket.ext.coerceInRange
import com.lib.socket.ext.currentServerTime
import com.lib.socket.ext.normalizeToMillis
import com.lib.socket.ext.orFalse

/**
 * The JSON key status maps to closeType, order maps to orderId, and comment maps to remarks.
 */
@Keep
data class OrderHistoryBean(
    @SerializedName("close_price")
    var closePrice: String? = null,
    @SerializedName("close_time")
    var closeTime: Long? = null,
    var cmd: Int? = null,
    @SerializedName("status")
    var closeType: Int? = null,
    var commission: Double? = null,

    @SerializedName("open_price")
    var openPrice: String? = null,
    @SerializedName("open_time")
    var openTime: Long? = null,
    @SerializedName("order")
    var orderId: String? = null,
    var profit: String? = null,
    var sl: String? = null,
    var swap: Double? = null,
    var symbol: String? = null,
    var tp: String? = null,
    var volume: Int? = null,
    @SerializedName("comment")
    var remarks: String? = null,
    @SerializedName("stop_price")
    var stopPrice: String? = null
) : SocketBaseBean() {

    /**
     * Not a constructor field; once set true, isOzPending turns false even inside the window,
     * though ozPendingCountDown ignores it.
     */
    var isOzRefreshed: Boolean = false
    /**
     * Milliseconds left in the window: with a close 1200 ms before server time, it gives 5000 -
     * 1200 = 3800.
     */
    val ozPendingCountDown: Long
        get() = 5000L - currentServerTime().minus(closeTime.normalizeToMillis()).coerceInRange(0L..5000L)

    val isOzOrder: Boolean
        get() = remarks?.contains("oz", true).orFalse()

    // An OZ order counts as pending for 5 seconds after its close time, until refreshed
    val isOzPending: Boolean
        get() = isOzOrder && !isOzRefreshed && currentServerTime() - closeTime.normalizeToMillis() <= 5000L

    val isPendingCanceled: Boolean
        get() = closeType == 5

}

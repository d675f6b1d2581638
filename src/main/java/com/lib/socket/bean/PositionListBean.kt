package com.lib.socket.bean

import androidx.annotation.Keep

/**
 * userInfo reply: the account margin and every open position and pending order.
 */
@Keep
data class PositionListBean(
    var margin: MarginBean? = null,
    var trade: List<TradeBean>? = null
) : SocketBaseBean()

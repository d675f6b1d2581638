/*
 * Balance, equity, leverage, margin and free-margin figures, each nullable with a null default.
 */
package com.lib.socket.bean

import androidx.annotation.Keep

@Keep
data class MarginBean(
    var balance: Double? = null,
    var equity: Double? = null,
    var leverage: Int? = null,
    var margin: Double? = null,
    var margin_free: Double? = null
) : SocketBaseBean()

/*
 * Mutable per-symbol price record holding close, min, max, the latest tick and an isInit flag.
 */
package com.lib.socket.data

import com.lib.socket.bean.TickBean

class VarietyQuote(
    private var name: String,
    var close: Double,
    var min: Double,
    var max: Double,
    var tickBean: TickBean? = null,
    var isInit: Boolean = true
)

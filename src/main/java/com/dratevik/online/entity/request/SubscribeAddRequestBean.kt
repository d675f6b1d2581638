/*
 * Holds nullable, mutable frequency, symbol, type and volatility values, each null until set.
 */
package com.dratevik.online.entity.request

data class SubscribeAddRequestBean(
    var frequency: Int? = null,
    var symbol: String? = null,
    var type: Int? = null,
    var volatility: String? = null
)

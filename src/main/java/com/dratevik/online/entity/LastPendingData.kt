/*
 * Immutable snapshot of one pending order's margin, price, volume, deal type, symbol.
 */
package com.dratevik.online.entity

data class LastPendingData(
    val margin: String?,
    val price: Double,
    val volume: Double,
    val dealType: Int,
    val symbolName: CharSequence,
    val comprehensive: Double,
)

/*
 * Holds six nullable text settings for a winner list, each defaulting to null.
 */
package com.dratevik.online.entity

data class WinnerConfig(
    var end_market: String? = null,
    var start_market: String? = null,
    var symbol: String? = null,
    var target_end: String? = null,
    var target_start: String? = null,
    var theme: String? = null
)

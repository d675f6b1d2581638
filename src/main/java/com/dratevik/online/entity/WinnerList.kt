/*
 * Holds a list of Record entries alongside nullable current, size and total counts.
 */
package com.dratevik.online.entity

data class WinnerList(
    var current: Int? = null,
    var records: List<Record>? = null,
    var size: Int? = null,
    var total: Int? = null
)

/*
 * Holds one filter option: label resource, value, and selection flag.
 */
package com.ellenor.ui.partTrade.adapter

data class HistoryFilterBean(
    val name: Int,
    val value: Int?
) {

    var isSelected = false

}

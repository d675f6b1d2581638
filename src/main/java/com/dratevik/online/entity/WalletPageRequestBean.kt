/*
 * Holds the values of one wallet page request; only source has no default.
 */
package com.dratevik.online.entity

data class WalletPageRequestBean(
    val source: Int,
    var latestTime: String? = null,
    var login: String? = null,
    var pageNumber: Int = 0,
    val isReal: Int = 1,
    val isSearch: Int = 0,
    val pageSize: Int = 10,
    val type: Int = 0
)

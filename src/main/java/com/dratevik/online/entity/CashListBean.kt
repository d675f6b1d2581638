/*
 * Holds one cash entry's amount, count and date, each nullable.
 */
package com.dratevik.online.entity

data class CashListBean(
        var cash: String?,
        var count: Int?,
        var date: String?
)

/*
 * Groups day numbers, cash entries and a Time; each is nullable but has no default.
 */
package com.dratevik.online.entity

data class RechargeCashListBean(
        var days: List<Int>?,
        var list: List<CashListBean>?,
        var time: Time?
)

/*
 * Summary request carrying a list of year-month strings, empty by default.
 */
package com.dratevik.online.entity.request

data class InviteSummaryPageRequestBean(
    var yearMonth: ArrayList<String> = arrayListOf()
)

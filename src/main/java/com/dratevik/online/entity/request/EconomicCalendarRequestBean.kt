/*
 * Bundles required paging numbers with start and end times, both kept as strings.
 */
package com.dratevik.online.entity.request

data class EconomicCalendarRequestBean(
    var pageNum: Int,
    var pageSize: Int,
    var startTime: String,
    var endTime: String
)

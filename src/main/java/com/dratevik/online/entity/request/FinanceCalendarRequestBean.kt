package com.dratevik.online.entity.request

/** Body of the news flash (type 1) and finance calendar (type 2) lists: the page and the day. */
class FinanceCalendarRequestBean {
    var type: Int? = null
    var pageNumber: Int? = null
    var pageSize: Int? = null
    var dataTime: String? = null
}

package com.dratevik.online.entity

/**
 * 财经日历
 */
data class EconomicCalendarBean (
    //分页
    var page: PageListBean<EconomicCalendarListBean>? = null
)

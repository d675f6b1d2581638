package com.dratevik.online.entity.request

/** A page of a list: number from 1, size, and for time-ordered lists the time of the last row held. */
data class PageRequestBean(
    var pageNumber: Int? = null,
    var pageSize: Int? = null,
    var latestTime: Long? = null
) {
    /** Back to the first page, so paging starts over. */
    fun clear() {
        pageNumber = 1
        latestTime = null
    }

    /** On to the next page. */
    fun next() {
        pageNumber = (pageNumber ?: 1) + 1
    }
}

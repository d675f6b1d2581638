package com.ellenor.ui.view

/** What a PageCoverView shows over its page (written from PageCoverView and its callers). */
enum class PageStat {
    Loading, Hide, NoData, NetError, ErrorWithoutImg, Maintenance
}

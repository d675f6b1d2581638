/*
 * Five constants naming page display states; no data or behaviour attached.
 */
package com.lib.turms.ui.view

enum class PageStat {
    Loading, Hide, NoData, NetError, ErrorWithoutImg
}

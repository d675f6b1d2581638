/*
 * Holds one live broadcast's nullable fields and picks both its tag background and its tag text
 * from enabled alone, so the two always match.
 */
package com.dratevik.online.entity

import com.dratevik.online.R
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.utils.extra.getResString

/**
 * 直播 实体bean类
 */

data class LiveBean(
    var enabled: Int? = null,
    var id: Int? = null,
    var liveUrl: String? = null,
    var startTime: Long? = null,
    var studioAvatar: String? = null,
    var studioId: Int? = null,
    var studioName: String? = null,
    var subscribeUrl: String? = null,
    var theme: String? = null,
    var watchCount: Int? = null,
    var type: Int? = null,
    var imgUrl: String? = null,
    var androidUrl: String? = null
) : ErrorBean() {
    /**
     * Only enabled == 1 picks the red shape; null, 0 or any other value falls to blue.
     */
    fun getCountBg(): Int {
        return if (enabled != 1) {
            R.drawable.shape_popular_live_tag_blue
        } else {
            R.drawable.shape_popular_live_tag_red
        }
    }

    /**
     * Uses the same test as getCountBg: enabled 1 gives the watch_live string, while null or 2
     * gives reserve.
     */
    fun getTag(): String {
        return if (enabled != 1) {
            getResString(R.string.reserve)
        } else {
            getResString(R.string.watch_live)
        }
    }
}

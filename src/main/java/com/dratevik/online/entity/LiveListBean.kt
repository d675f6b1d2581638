/*
 * isLiving is true as soon as any liveList entry has enabled equal to 1; a null or empty list
 * gives false.
 */
package com.dratevik.online.entity

data class LiveListBean(
    var liveList: List<LiveBean>? = null,//直播列表
    var recommend: LiveBean? = null//推荐主播
) {
    fun isLiving(): Boolean {
        if (liveList.isNullOrEmpty()) return false
        for (live in liveList!!) {
            if (live.enabled == 1) return true
        }
        return false
    }
}

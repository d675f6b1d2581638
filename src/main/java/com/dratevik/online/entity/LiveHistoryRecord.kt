/*
 * Describes one live broadcast entry and maps its enabled status to display resources: getTag
 * picks a label string and getCountBg picks a tag background drawable. Both read only enabled, so
 * a null or unknown status falls to the else branch.
 */
package com.dratevik.online.entity

import android.os.Parcelable
import com.dratevik.online.R
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.utils.extra.getResString
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LiveHistoryRecord(
    var enabled: Int ?= null,//0开播状态，未开播，1已开播，2播放完毕
    var id: Int ?= null,
    var imgUrl: String ?= null,//封面图
    var playUrl: String ?= null,//回看地址
    var liveUrl: String ?= null,
    var startTime: Long ?= null,
    var studioAvatar: String ?= null,
    var studioId: Int ?= null,
    var studioName: String ?= null,
    var theme: String ?= null,//主题
    var description: String ?= null,//描述
    var watchCount: Int ?= null,//观看人数
) : ErrorBean(), Parcelable {
    /**
     * Returns the watch_live label for 1, watch for 2, and reserve for 0, null or any other value;
     * for example, enabled = 3 yields reserve.
     */
    fun getTag(): String {
        return when (enabled) {
            1 -> {
                R.string.watch_live.getResString()
            }
            2 -> {
                R.string.watch.getResString()
            }
            else -> {
                R.string.reserve.getResString()
            }
        }
    }

    /**
     * Only status 1 gets the red tag shape; 0, 2, null and other values all get the blue one.
     */
    fun getCountBg(): Int {
        return when (enabled) {
            1 -> {
                R.drawable.shape_popular_live_tag_red
            }
            else -> {
                R.drawable.shape_popular_live_tag_blue
            }
        }
    }
}

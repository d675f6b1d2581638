package com.dratevik.online.entity

import com.dratevik.online.base.bean.ErrorBean

/**
 * 直播 数据统计 数据类
 */

data class LiveDataBean(
    var fall_count: Int? = null,            //点踩数
    var rose_count: Int? = null,            //点赞数
    var subscribe_count: Int? = null,       //预定数
    var watch_count: Int? = null,           //观看数
    var enabled: Int? = null,
    val chat_room: List<ChatRoomBean>? = null,
    val config_list: List<LiveInfoConfig>? = null,
    var onlineList: List<OnlineBean>? = null
) : ErrorBean()

package com.dratevik.online.entity

import com.dratevik.online.base.bean.ErrorBean

/** The chat room's current live: its ids and the lives configured for the room. */
class LatestLiveBean(
    var liveId: Int? = null,
    var studioId: Int? = null,
    var configId: String? = null,
    var config_list: List<LatestLive>? = null
) : ErrorBean()

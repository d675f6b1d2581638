package com.dratevik.online.ui.redPacket.bean

import com.dratevik.online.base.bean.ErrorBean

/**
 * The live room's latest red packet (LiveActivity): times are millisecond strings; a packet
 * with no id, or one that ended over a minute ago, is not shown. Written from its callers.
 */
data class LiveLastGiftBean(
    val id: Int? = null,
    val startTime: String? = null,
    val endTime: String? = null
) : ErrorBean()

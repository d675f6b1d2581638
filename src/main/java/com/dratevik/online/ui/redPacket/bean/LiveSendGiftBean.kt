package com.dratevik.online.ui.redPacket.bean

import com.dratevik.online.base.bean.ErrorBean
import java.io.Serializable

/**
 * The packet a live room sent (passed back as the "packages_bean" extra and into the chat as
 * PackagesInfoBean(type, startTime, id)). Written from its callers.
 */
data class LiveSendGiftBean(
    var id: Int? = null,
    var type: Int? = null,
    var startTime: String? = null
) : ErrorBean(), Serializable

package com.dratevik.online.ui.redPacket.bean

import com.dratevik.online.base.bean.ErrorBean

/**
 * The reward for sharing a live room (RedPacketShareSuccessPopup). Written from its callers.
 */
data class LiveShareRewardBean(
    var title: String? = null,
    var text: String? = null,
    var imgUrl: String? = null,
    var clickTitle: String? = null,
    var clickUrl: String? = null
) : ErrorBean()

package com.dratevik.online.ui.redPacket.bean

/**
 * The body of sending a red packet in a live room (SendRedPacketActivity): sendType 0 sends a
 * coupon (redId), 1 sends BDC (bdcNum). Written from its callers.
 */
data class LiveSendGiftRequestBean(
    var liveId: Int? = null,
    var studioId: Int? = null,
    var sendType: Int? = null,
    var giftId: Int? = null,
    var packageNum: Int? = null,
    var delayTime: Int? = null,
    var redId: Int? = null,
    var bdcNum: Int? = null
)

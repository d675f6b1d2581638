package com.dratevik.online.ui.redPacket.bean

import com.dratevik.online.base.bean.ErrorBean

/**
 * The result of grabbing a live-room red packet (LiveRedPacketHelper): result tells success,
 * type 0 is a coupon packet and any other type a BDC one; the texts, images and link fill the
 * result popups. Written from its callers.
 */
data class LiveGrabGiftBean(
    var result: Boolean? = null,
    var type: Int? = null,
    var title: String? = null,
    var value: String? = null,
    var redTypeTitle: String? = null,
    var number: Int? = null,
    var text: String? = null,
    var text2: String? = null,
    var imgUrl: String? = null,
    var imgUrl2: String? = null,
    var clickTitle: String? = null,
    var clickUrl: String? = null
) : ErrorBean()

package com.dratevik.online.ui.redPacket.bean

import com.dratevik.online.base.bean.ErrorBean

/**
 * The deposit bonus a live room's anchor offers (RechargeContentActivity). Written from its callers.
 */
data class LiveRechargeWelfareBean(
    var anchorName: String? = null
) : ErrorBean()

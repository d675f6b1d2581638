/*
 * Pairs each red packet presenter request with a same-named view callback: getLiveGiftConfig takes
 * live and studio ids, getLiveSendGift takes a request bean, and each result bean reaches the view
 * as a nullable value.
 */
package com.dratevik.online.ui.redPacket.mvp.contract

import com.dratevik.online.mvp.IBaseContract
import com.dratevik.online.ui.redPacket.bean.LiveGiftConfigBean
import com.dratevik.online.ui.redPacket.bean.LiveSendGiftBean
import com.dratevik.online.ui.redPacket.bean.LiveSendGiftRequestBean

interface RedPacketContract {
    interface View : IBaseContract.View<Presenter> {
        fun getLiveGiftConfig(bean: LiveGiftConfigBean?)
        fun getLiveSendGift(bean: LiveSendGiftBean?)
    }

    interface Presenter : IBaseContract.Presenter {
        fun getLiveGiftConfig(liveId: Int?, studioId: Int?)
        fun getLiveSendGift(bean: LiveSendGiftRequestBean?)
    }
}

/*
 * Defines the contract for live rewards, pairing loading reward info with receiving a reward. Both
 * sides' getLiveRewardReceive take an Int position.
 */
package com.dratevik.online.ui.live.mvp.contract

import com.dratevik.online.entity.LiveRewardInfoBean
import com.dratevik.online.entity.request.LiveRewardInfoRequestBean
import com.dratevik.online.entity.request.LiveRewardReceiveRequestBean
import com.dratevik.online.mvp.IBaseContract

/**
 * @类说明：直播奖励
 */
interface LiveRewardContract {
    interface View : IBaseContract.View<Presenter> {
        fun getLiveRewardInfo(bean: LiveRewardInfoBean?)

        /**
         * Gets only the position and no result bean.
         */
        fun getLiveRewardReceive(position: Int)
    }

    interface Presenter : IBaseContract.Presenter {
        fun getLiveRewardInfo(request: LiveRewardInfoRequestBean?)

        fun getLiveRewardReceive(request: LiveRewardReceiveRequestBean?,position: Int)
    }
}

/*
 * Defines the contract for the live list. Its Presenter takes area-code, click-watch, live-info
 * and history requests, and its View, typed to that Presenter, receives methods of the same names.
 */
package com.dratevik.online.ui.live.mvp.contract

import com.dratevik.online.entity.LiveHistoryListBean
import com.dratevik.online.entity.LiveInfoBean
import com.dratevik.online.entity.LiveListBean
import com.dratevik.online.entity.request.AreaCodeRequestBean
import com.dratevik.online.entity.request.ClickWatchRequestBean
import com.dratevik.online.entity.request.HistoryListRequestBean
import com.dratevik.online.entity.request.LiveInfoRequestBean
import com.dratevik.online.mvp.IBaseContract

/**
 * @类说明：直播列表
 */
interface LiveGroupContract {
    interface View : IBaseContract.View<Presenter> {
        fun getLiveList(bean: LiveListBean?)

        /**
         * Takes no result bean, unlike the other three View methods.
         */
        fun getClickWatch()

        /**
         * Has no showLoading flag, unlike LiveContract.View.getLiveInfo.
         */
        fun getLiveInfo(bean: LiveInfoBean?)

        fun getLiveHistoryList(bean : LiveHistoryListBean?)

    }

    interface Presenter : IBaseContract.Presenter {
        fun getLiveList(request: AreaCodeRequestBean?)

        fun getClickWatch(request: ClickWatchRequestBean?)

        fun getLiveInfo(request: LiveInfoRequestBean?)

        fun getLiveHistoryList(request: HistoryListRequestBean?)

    }
}

/*
 * Defines the view and presenter pair for the chatroom screen. The presenter issues the
 * latest-live and activity-add requests, and only the latest-live result comes back through
 * View.getLatestLive.
 */
package com.dratevik.online.ui.chatroom.mvp.contract

import com.dratevik.online.entity.LatestLiveBean
import com.dratevik.online.entity.request.ActivityAddRequestBean
import com.dratevik.online.entity.request.LatestLiveRequestBean
import com.dratevik.online.mvp.IBaseContract

interface ChatroomContract {

    interface View : IBaseContract.View<Presenter>{
        fun getLatestLive(bean: LatestLiveBean?)
    }

    interface Presenter : IBaseContract.Presenter{
        /**
         * The view has no callback for this result, so the contract gives callers no success
         * signal.
         */
        fun getActivityAdd(bean: ActivityAddRequestBean?)
        fun getLatestLive(bean: LatestLiveRequestBean?)
    }
}

/*
 * Defines the MVP contract for the live screen. Each Presenter method takes a request bean or
 * plain ids, and the View, typed to this Presenter, has methods of the same names that take
 * nullable result beans. View methods with empty default bodies may be left out by an
 * implementation, while the bodiless ones must be overridden. getLiveInfo carries a nullable
 * showLoading flag on both sides.
 */
package com.dratevik.online.ui.live.mvp.contract

import com.dratevik.online.entity.Add
import com.dratevik.online.entity.CheckAwardBean
import com.dratevik.online.entity.HistoryListBean
import com.dratevik.online.entity.LiveCountBean
import com.dratevik.online.entity.LiveDataBean
import com.dratevik.online.entity.LiveInfoBean
import com.dratevik.online.entity.LiveRewardInfoBean
import com.dratevik.online.entity.NewBannerListBean
import com.dratevik.online.entity.ScrollListBean
import com.dratevik.online.entity.WinnerListBean
import com.dratevik.online.entity.request.ActivityAddRequestBean
import com.dratevik.online.entity.request.ClickWatchRequestBean
import com.dratevik.online.entity.request.HistoryListRequestBean
import com.dratevik.online.entity.request.LatestLiveRequestBean
import com.dratevik.online.entity.request.LiveAddRequestBean
import com.dratevik.online.entity.request.LiveCountRequestBean
import com.dratevik.online.entity.request.LiveDataRequestBean
import com.dratevik.online.entity.request.LiveInfoRequestBean
import com.dratevik.online.entity.request.LiveRewardInfoRequestBean
import com.dratevik.online.entity.request.LiveSubscribeRequestBean
import com.dratevik.online.entity.request.LiveWatchDurationRequestBean
import com.dratevik.online.entity.request.ScrollListRequestBean
import com.dratevik.online.entity.request.ToggleActivityRequestBean
import com.dratevik.online.entity.request.WinnerListRequestBean
import com.dratevik.online.mvp.IBaseContract
import com.dratevik.online.ui.redPacket.bean.LiveLastGiftBean

interface LiveContract {
    interface View : IBaseContract.View<Presenter> {
        fun getLiveAdd(bean: Add?)

        fun getLiveData(bean: LiveDataBean?)

        /**
         * showLoading is a nullable Boolean, so an implementation has to handle null as well as
         * true and false.
         */
        fun getLiveInfo(bean: LiveInfoBean?, showLoading: Boolean?)

        fun getLiveRewardInfo(bean: LiveRewardInfoBean?) {}

        /**
         * Has no parameter, unlike the Presenter's getLiveSubscribe, which takes a
         * LiveSubscribeRequestBean, so no data reaches the View through it.
         */
        fun getLiveSubscribe()

        fun getLiveCount(bean: LiveCountBean?)

        fun getHistoryList(bean: HistoryListBean?)

        fun getToggleActivity() {}

        fun getClickWatch()

        fun getCheckAward(bean: CheckAwardBean?)

        fun getScrollList(bean: ScrollListBean?)

        fun getLiveLastGift(bean: LiveLastGiftBean?) {}

        fun getWinnerList(bean: WinnerListBean?)

        /**
         * linkUrl is a non-null String, unlike the nullable beans taken by the other callbacks.
         */
        fun getLiveVipRoomExist(linkUrl: String){}

        fun getNewBannerList(bean: NewBannerListBean?){}

        fun getWatchDuration(){}
    }

    interface Presenter : IBaseContract.Presenter {
        fun getLiveAdd(request: LiveAddRequestBean?)

        fun getLiveData(request: LiveDataRequestBean?)

        fun getLiveInfo(request: LiveInfoRequestBean?, showLoading : Boolean?)

        fun getLiveRewardInfo(request: LiveRewardInfoRequestBean?)

        fun getLiveSubscribe(request: LiveSubscribeRequestBean?)

        fun getLiveCount(request: LiveCountRequestBean?)

        fun getHistoryList(requestBean: HistoryListRequestBean?)

        /**
         * Takes two nullable Int ids instead of a request bean.
         */
        fun getLiveLastGift(userId: Int?,liveId: Int?)

        fun getToggleActivity(request: ToggleActivityRequestBean?)

        fun getClickWatch(request: ClickWatchRequestBean?)

        /**
         * Takes a ScrollListRequestBean, the same request type as getScrollList, while the View's
         * getCheckAward receives a CheckAwardBean.
         */
        fun getCheckAward(request: ScrollListRequestBean?)

        fun getScrollList(request: ScrollListRequestBean?)

        fun getWinnerList(request: WinnerListRequestBean?)

        /**
         * No View method shares this name.
         */
        fun getActivityAdd(request: ActivityAddRequestBean?)

        /**
         * roomId and userId are non-null Strings passed next to the nullable request bean.
         */
        fun getLiveVipRoomExist(request: LatestLiveRequestBean?,roomId: String,userId: String)

        /**
         * Takes no arguments.
         */
        fun getNewBannerList()

        fun getWatchDuration(request: LiveWatchDurationRequestBean?)
    }
}

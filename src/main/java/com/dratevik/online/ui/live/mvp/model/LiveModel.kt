/*
 * Gathers the app's live-room requests behind one model, covering activities, awards, banners, red
 * packets, watch time and streaming. Each method forwards its argument to the same-named method of
 * the api and returns the resulting retrofit Call without running it, so the caller decides when
 * and how it is executed or enqueued. Request beans are nullable and pass through unchecked. Only
 * getLiveLastGift reshapes its input before the call, and getNewBannerList takes none. Several
 * methods share names and types with LiveGroupModel and LiveRewardModel but go through this
 * model's own api.
 */
package com.dratevik.online.ui.live.mvp.model

import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.entity.Add
import com.dratevik.online.entity.CheckAwardBean
import com.dratevik.online.entity.FileStreamBean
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
import com.dratevik.online.http.request.ReqMap
import com.dratevik.online.mvp.IBaseModel
import com.dratevik.online.ui.live.api.LiveApi
import com.dratevik.online.ui.redPacket.bean.LiveLastGiftBean
import okhttp3.MultipartBody
import retrofit2.Call
import java.util.HashMap

class LiveModel : IBaseModel {

    /**
     * Obtained from LiveApi.create() once per model instance and reused by every request below.
     */
    private val api = LiveApi.create()

    /**
     * 添加活动
     */
    fun getActivityAdd(bean: ActivityAddRequestBean?): Call<BaseBean<ErrorBean>> {
        return api.getActivityAdd(bean)
    }
    /**
     * 检查中奖
     */
    fun getCheckAward(bean: ScrollListRequestBean?): Call<BaseBean<CheckAwardBean>> {
        // Shares its request type with getScrollList, but the answer comes back as a
        // CheckAwardBean instead of a ScrollListBean.
        return api.getCheckAward(bean)
    }
    /**
     * 点击明星直播
     */
    fun getClickWatch(bean: ClickWatchRequestBean?): Call<BaseBean<ErrorBean>> {
        // Same request and result types as LiveGroupModel.getClickWatch, but sent through LiveApi
        // rather than LiveGroupApi.
        return api.getClickWatch(bean)
    }

    /**
     * 申请直播码流
     */
    fun getFileStream(part: MultipartBody.Part?): Call<BaseBean<FileStreamBean>> {
        // The one multipart upload here: the caller builds the MultipartBody.Part, and this method
        // passes it on as it is, without rejecting null.
        return api.getFileStream(part)
    }

    /**
     * 历史列表
     */
    fun getHistoryList(bean: HistoryListRequestBean?): Call<BaseBean<HistoryListBean>> {
        return api.getHistoryList(bean)
    }

    /**
     * 添加记录
     */
    fun getLiveAdd(bean: LiveAddRequestBean?): Call<BaseBean<Add>> {
        // The result is typed BaseBean<Add>, unlike getActivityAdd, getLiveSubscribe,
        // getToggleActivity and getWatchDuration, which are typed BaseBean<ErrorBean>.
        return api.getLiveAdd(bean)
    }


    /**
     * 直播间点击量-点赞量
     */
    fun getLiveCount(bean: LiveCountRequestBean?): Call<BaseBean<LiveCountBean>> {
        return api.getLiveCount(bean)
    }

    /**
     * 直播数据
     */
    fun getLiveData(bean: LiveDataRequestBean?): Call<BaseBean<LiveDataBean>> {
        return api.getLiveData(bean)
    }

    /**
     * 直播详情
     */
    fun getLiveInfo(bean: LiveInfoRequestBean?): Call<BaseBean<LiveInfoBean>> {
        // Same request and result types as LiveGroupModel.getLiveInfo, routed through this model's
        // LiveApi instead.
        return api.getLiveInfo(bean)
    }

    /**
     * 获取最后一次打赏记录
     */
    fun getLiveLastGift(map: HashMap<String, Int>): Call<BaseBean<LiveLastGiftBean>> {
        // The only method that takes a plain non-null map of String to Int instead of a request
        // bean; the map is wrapped in ReqMap, and the body that toRequestBody() builds is what the
        // api receives.
        return api.getLiveLastGift(ReqMap(map).toRequestBody())
    }

    /**
     * 拆红包详情
     */
    fun getLiveRewardInfo(bean: LiveRewardInfoRequestBean?): Call<BaseBean<LiveRewardInfoBean>> {
        // Matches LiveRewardModel.getLiveRewardInfo in request and result types, but goes through
        // LiveApi, so a live screen can load the red-packet detail without a reward model.
        return api.getLiveRewardInfo(bean)
    }
    /**
     * 直播订阅
     */
    fun getLiveSubscribe(bean: LiveSubscribeRequestBean?): Call<BaseBean<ErrorBean>> {
        return api.getLiveSubscribe(bean)
    }

    /**
     * 上次直播间有无
     */
    fun getLiveVipRoomExist(bean: LatestLiveRequestBean?): Call<BaseBean<ErrorBean>> {
        // Takes a LatestLiveRequestBean, and its result is typed only as BaseBean<ErrorBean>, with
        // no dedicated payload type.
        return api.getLiveVipRoomExist(bean)
    }

    /**
     * 直播间banner
     */
    fun getNewBannerList(): Call<BaseBean<NewBannerListBean>> {
        // The only request here with no input; the api method is called without arguments.
        return api.getNewBannerList()
    }

    /**
     * 直播中奖列表
     */
    fun getScrollList(bean: ScrollListRequestBean?): Call<BaseBean<ScrollListBean>> {
        return api.getScrollList(bean)
    }

    /**
     * 切换活动
     */
    fun getToggleActivity(bean: ToggleActivityRequestBean?): Call<BaseBean<ErrorBean>> {
        return api.getToggleActivity(bean)
    }

    /**
     * 观看时长
     */
    fun getWatchDuration(bean: LiveWatchDurationRequestBean?): Call<BaseBean<ErrorBean>> {
        return api.getWatchDuration(bean)
    }

    /**
     * 中奖名单
     */
    fun getWinnerList(bean: WinnerListRequestBean?): Call<BaseBean<WinnerListBean>> {
        return api.getWinnerList(bean)
    }
}

/*
 * Declares the HTTP endpoints the live quiz screens call. Every one is a POST, and most take a
 * request bean as the body and return a result wrapped in BaseBean. Callers get an implementation
 * from create(), which passes this interface to RetrofitHttp.createService. Each method only
 * builds a Retrofit Call. Nothing is sent until that Call is executed or enqueued, and a Call can
 * run once.
 */
package com.dratevik.online.ui.live.api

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
import com.dratevik.online.http.RetrofitHttp
import com.dratevik.online.ui.redPacket.bean.LiveLastGiftBean

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface LiveApi {

    /**
     * The single part is sent exactly as built, so the caller must set its form name, filename and
     * media type when creating the MultipartBody.Part.
     */
    @POST("/fileStream")
    @Multipart
    fun getFileStream(
        @Part requestBody: MultipartBody.Part?
    ): Call<BaseBean<FileStreamBean>>

    /**
     * Declares no body parameter, so this POST carries an empty payload.
     */
    @POST("/bannerV2")
    fun getNewBannerList(): Call<BaseBean<NewBannerListBean>>

    /**
     * Every path here begins with a slash, so Retrofit resolves it against the host of the base
     * URL and drops any path the base URL has. LiveGroupApi.getLiveInfo uses the same path and
     * types.
     */
    @POST("/msa/api-activity/live-quiz/live-info")
    fun getLiveInfo(
        @Body request: LiveInfoRequestBean?
    ): Call<BaseBean<LiveInfoBean>>

    @POST("/msa/api-activity/live-quiz/toggle-activity")
    fun getToggleActivity(
        @Body request: ToggleActivityRequestBean?
    ): Call<BaseBean<ErrorBean>>

    @POST("/msa/api-activity/live-quiz/live-data")
    fun getLiveData(
        @Body request: LiveDataRequestBean?
    ): Call<BaseBean<LiveDataBean>>

    @POST("/msa/api-activity/live-quiz/live-count")
    fun getLiveCount(
        @Body request: LiveCountRequestBean?
    ): Call<BaseBean<LiveCountBean>>

    @POST("/msa/api-activity/live-quiz/live-add")
    fun getLiveAdd(
        @Body request: LiveAddRequestBean?
    ): Call<BaseBean<Add>>

    @POST("/msa/api-activity/live-quiz/scroll-list")
    fun getScrollList(
        @Body request: ScrollListRequestBean?
    ): Call<BaseBean<ScrollListBean>>

    /**
     * Like several calls below, this returns BaseBean<ErrorBean> and has no payload type of its
     * own, so callers read the outcome from that generic response.
     */
    @POST("/msa/api-activity/live-quiz/activity-add")
    fun getActivityAdd(
        @Body request: ActivityAddRequestBean?
    ): Call<BaseBean<ErrorBean>>

    @POST("/msa/api-activity/live-quiz/winner-list")
    fun getWinnerList(
        @Body request: WinnerListRequestBean?
    ): Call<BaseBean<WinnerListBean>>

    @POST("/msa/api-activity/live-quiz/history-list")
    fun getHistoryList(
        @Body request: HistoryListRequestBean?
    ): Call<BaseBean<HistoryListBean>>

    /**
     * Sends the same request type as getScrollList, so both endpoints are called with one body
     * shape.
     */
    @POST("/msa/api-activity/live-quiz/check-award")
    fun getCheckAward(
        @Body request: ScrollListRequestBean?
    ): Call<BaseBean<CheckAwardBean>>

    @POST("/msa/api-activity/live-quiz/live-subscribe")
    fun getLiveSubscribe(
        @Body request: LiveSubscribeRequestBean?
    ): Call<BaseBean<ErrorBean>>

    /**
     * LiveGroupApi.getClickWatch maps the same path and types.
     */
    @POST("/msa/api-activity/live-quiz/click-watch")
    fun getClickWatch(
        @Body request: ClickWatchRequestBean?
    ): Call<BaseBean<ErrorBean>>

    /**
     * Uses the latest-live request type, and the answer about the room comes back only in the
     * generic BaseBean<ErrorBean> response.
     */
    @POST("/msa/api-activity/live-quiz/aco/vip-room/exist")
    fun getLiveVipRoomExist(
        @Body request: LatestLiveRequestBean?
    ): Call<BaseBean<ErrorBean>>

    @POST("/msa/api-activity/live-quiz/watch-duration")
    fun getWatchDuration(
        @Body request: LiveWatchDurationRequestBean?
    ): Call<BaseBean<ErrorBean>>

    /**
     * LiveRewardApi.getLiveRewardInfo maps the same path and types, so either interface can fetch
     * the reward info.
     */
    @POST("/msa/api-activity/live-quiz/aco/live-rewards/info")
    fun getLiveRewardInfo(
        @Body request: LiveRewardInfoRequestBean?
    ): Call<BaseBean<LiveRewardInfoBean>>


    /**
     * Takes a raw, non-null RequestBody instead of a bean, so the caller chooses the media type
     * and encodes the content itself.
     */
    @POST("/msa/api-activity/live-quiz/aco/last-gift")
    fun getLiveLastGift(
        @Body request: RequestBody
    ): Call<BaseBean<LiveLastGiftBean>>

    companion object {
        // Returns whatever RetrofitHttp.createService builds for this interface, so callers don't
        // wire the service up themselves.
        fun create(): LiveApi {
            return RetrofitHttp.createService(LiveApi::class.java)
        }
    }
}

/*
 * Declares the POST endpoints for the live listing screens: recommended lives by area code, past
 * lives, and the live-info and click-watch calls, which LiveApi also maps with the same paths and
 * types. As in LiveApi, each method only builds a Retrofit Call, and create() gets the
 * implementation from RetrofitHttp.createService.
 */
package com.dratevik.online.ui.live.api

import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.entity.LiveHistoryListBean
import com.dratevik.online.entity.LiveInfoBean
import com.dratevik.online.entity.LiveListBean
import com.dratevik.online.entity.request.AreaCodeRequestBean
import com.dratevik.online.entity.request.ClickWatchRequestBean
import com.dratevik.online.entity.request.HistoryListRequestBean
import com.dratevik.online.entity.request.LiveInfoRequestBean
import com.dratevik.online.http.RetrofitHttp

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface LiveGroupApi {

    @POST("/msa/api-activity/live-quiz/aco/recommend")
    fun getLiveList(
        @Body request: AreaCodeRequestBean?
    ): Call<BaseBean<LiveListBean>>

    /**
     * Sends the same HistoryListRequestBean as LiveApi.getHistoryList, but targets the aco/history
     * path and returns a LiveHistoryListBean.
     */
    @POST("/msa/api-activity/live-quiz/aco/history")
    fun getLiveHistoryList(
        @Body request: HistoryListRequestBean?
    ): Call<BaseBean<LiveHistoryListBean>>

    @POST("/msa/api-activity/live-quiz/live-info")
    fun getLiveInfo(
        @Body request: LiveInfoRequestBean?
    ): Call<BaseBean<LiveInfoBean>>

    @POST("/msa/api-activity/live-quiz/click-watch")
    fun getClickWatch(
        @Body request: ClickWatchRequestBean?
    ): Call<BaseBean<ErrorBean>>



    companion object {
        fun create(): LiveGroupApi {
            return RetrofitHttp.createService(LiveGroupApi::class.java)
        }
    }
}

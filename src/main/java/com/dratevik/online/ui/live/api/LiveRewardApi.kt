/*
 * Declares two live-reward POST endpoints: one reads the reward info, on a path LiveApi also maps,
 * and one claims a reward, whose reply carries only an ErrorBean. Each method returns an
 * unexecuted Retrofit Call from the implementation that create() gets through
 * RetrofitHttp.createService.
 */
package com.dratevik.online.ui.live.api

import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.entity.LiveRewardInfoBean
import com.dratevik.online.entity.request.LiveRewardInfoRequestBean
import com.dratevik.online.entity.request.LiveRewardReceiveRequestBean
import com.dratevik.online.http.RetrofitHttp

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface LiveRewardApi {

    @POST("/msa/api-activity/live-quiz/aco/live-rewards/info")
    fun getLiveRewardInfo(
        @Body request: LiveRewardInfoRequestBean?
    ): Call<BaseBean<LiveRewardInfoBean>>

    @POST("/msa/api-activity/live-quiz/aco/live-rewards/receive")
    fun getLiveRewardReceive(
        @Body request: LiveRewardReceiveRequestBean?
    ): Call<BaseBean<ErrorBean>>



    companion object {
        fun create(): LiveRewardApi {
            return RetrofitHttp.createService(LiveRewardApi::class.java)
        }
    }
}

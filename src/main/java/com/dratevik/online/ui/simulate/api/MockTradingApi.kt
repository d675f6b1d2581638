/*
 * Retrofit service that declares POST endpoints for demo config, creation, renewal, renewal check,
 * countdown, user data and custom-amount gold retrieval. Apart from getUser, each endpoint is
 * declared twice: once on the plain path and once under the /v5 prefix with a ToMt5 suffix, and
 * both use the same request and response types, so the caller chooses which set to use. Each
 * method returns an unexecuted Retrofit Call whose body is wrapped in BaseBean.
 */
package com.dratevik.online.ui.simulate.api

import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.entity.DemoConfigBean
import com.dratevik.online.entity.DemoCountdownBean
import com.dratevik.online.entity.UserParentBean
import com.dratevik.online.entity.request.DemoRenewalBean
import com.dratevik.online.entity.request.DemoRenewalCheckBean
import com.dratevik.online.entity.request.RetrieveGoldRequestBean
import com.dratevik.online.http.RetrofitHttp
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface MockTradingApi {
    @POST("/demo-config")
    fun getDemoConfig(): Call<BaseBean<DemoConfigBean>>

    /**
     * The nullable request bean is sent as the JSON body.
     */
    @POST("/gold/new-retrieve-daily/custom-amount")
    fun getRetrieveGold(@Body body: RetrieveGoldRequestBean?): Call<BaseBean<ErrorBean>>

    @POST("/demo-renewal")
    fun getDemoRenewal(): Call<BaseBean<DemoRenewalBean>>

    @POST("/demo-renewal-check")
    fun getDemoRenewalCheck(): Call<BaseBean<DemoRenewalCheckBean>>

    @POST("/user")
    fun getUser(): Call<BaseBean<UserParentBean>>

    @POST("/demo-create")
    fun getDemoCreate(): Call<BaseBean<ErrorBean>>


    @POST("/demo-countdown")
    fun getDemoCountdown(): Call<BaseBean<DemoCountdownBean>>

    /**
     * Same body and result as getRetrieveGold; only the path differs.
     */
    @POST("/v5/gold/new-retrieve-daily/custom-amount")
    fun getRetrieveGoldToMt5(@Body body: RetrieveGoldRequestBean?): Call<BaseBean<ErrorBean>>

    @POST("/v5/demo-renewal-check")
    fun getDemoRenewalCheckToMt5(): Call<BaseBean<DemoRenewalCheckBean>>

    @POST("/v5/demo-renewal")
    fun getDemoRenewalToMt5(): Call<BaseBean<DemoRenewalBean>>


    @POST("/v5/demo-create")
    fun getDemoCreateToMt5(): Call<BaseBean<ErrorBean>>

    @POST("/v5/demo-countdown")
    fun getDemoCountdownToMt5(): Call<BaseBean<DemoCountdownBean>>

    @POST("/v5/demo-config")
    fun getDemoConfigToMt5(): Call<BaseBean<DemoConfigBean>>

    companion object {
        // Builds the implementation by passing this interface to RetrofitHttp.createService.
        fun createApi(): MockTradingApi = RetrofitHttp.createService(MockTradingApi::class.java)
    }
}

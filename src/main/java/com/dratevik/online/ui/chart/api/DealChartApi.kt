/*
 * Declares the Retrofit service for the chart screens. Each method maps a POST path to a Call that
 * yields a BaseBean wrapping that endpoint's payload type. A caller gets an implementation through
 * DealChartApi.create(), then calls a method to get a Call, which sends nothing until it is
 * executed or enqueued. Request bodies are typed request beans, except getVarieties, which takes a
 * raw OkHttp RequestBody that the caller must build and encode. The demo-account and retrieve
 * endpoints come in pairs, one plain and one under a /v5/ prefix, with matching signatures.
 */
package com.dratevik.online.ui.chart.api

import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.entity.AuthTriggerConfigBean
import com.dratevik.online.entity.BannerBean
import com.dratevik.online.entity.DemoConfigBean
import com.dratevik.online.entity.DemoCountdownBean
import com.dratevik.online.entity.EconomicArticleBean
import com.dratevik.online.entity.PositionPercentBean
import com.dratevik.online.entity.SimpleListEntity
import com.dratevik.online.entity.SubscribeDetailBean
import com.dratevik.online.entity.UserParentBean
import com.dratevik.online.entity.VarietiesBean
import com.dratevik.online.entity.request.BannerRequestBean
import com.dratevik.online.entity.request.CustomizeSymbolsRequestBean
import com.dratevik.online.entity.request.EconomicArticleRequestBean
import com.dratevik.online.entity.request.ImageAuthConfigRequestBean
import com.dratevik.online.entity.request.RetrieveGoldRequestBean
import com.dratevik.online.entity.request.SubscribeAddRequestBean
import com.dratevik.online.entity.request.SubscribeConfigRequestBean
import com.dratevik.online.entity.request.SymbolThemeIdRequestBean
import com.dratevik.online.http.RetrofitHttp
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface DealChartApi {
    /**
     * 获取持仓比例
     */
    @POST("/positionPercent")
    fun getPositionPercent(@Body requestBean: SymbolThemeIdRequestBean?): Call<BaseBean<PositionPercentBean>>

    /**
     * 获取品种列表
     */
    @POST("/msa/traded-api-config/aco/bd/pc/symbol/symbols")
    fun getVarieties(@Body requestBean: RequestBody): Call<BaseBean<VarietiesBean>>

    /**
     * 营销类广告
     */
    @POST("/banner")
    fun getBannerList(@Body requestBean: BannerRequestBean?): Call<BaseBean<BannerBean>>

    /**
     * 获取触发图配置
     */
    @POST("/authTriggerConfig")
    fun getAuthTriggerConfig(@Body requestBean: ImageAuthConfigRequestBean?): Call<BaseBean<AuthTriggerConfigBean>>

    /**
     * 获取demo账户是否可以领取信息
     */
    @POST("/demo-config")
    fun getDemoConfig(): Call<BaseBean<DemoConfigBean>>

    /**
     * 获取领取demo账户倒计时
     */
    @POST("/demo-countdown")
    fun getDemoCountdown(): Call<BaseBean<DemoCountdownBean>>

    /**
     * 领取新demo账户
     */
    @POST("/demo-create")
    fun getDemoCreate(): Call<BaseBean<ErrorBean>>

    /**
     * 获取经济消息列表
     */
    @POST("/economic/article/list")
    fun getEconomicArticleList(@Body requestBean: EconomicArticleRequestBean?): Call<BaseBean<EconomicArticleBean>>

    /**
     * 添加新数据 报价大盘
     */
    @POST("/quote-add")
    fun getSubscribeAdd(@Body requestBean: SubscribeAddRequestBean?): Call<BaseBean<ErrorBean>>

    /**
     * 获取详情信息
     */
    @POST("/quote-detail")
    fun getSubscribeDetail(@Body requestBean: SubscribeConfigRequestBean?): Call<BaseBean<SubscribeDetailBean>>

    /**
     * 补领mt5
     */
    @POST("/v5/gold/new-retrieve-daily/custom-amount")
    fun getRetrieveGoldToMt5(@Body requestBean: RetrieveGoldRequestBean?): Call<BaseBean<ErrorBean>>

    /**
     * 领取mt5账户倒计时
     */
    @POST("/v5/demo-countdown")
    fun getDemoCountdownToMt5(): Call<BaseBean<DemoCountdownBean>>

    /**
     * 领取新demomt5账户
     */
    @POST("/v5/demo-create")
    fun getDemoCreateToMt5(): Call<BaseBean<ErrorBean>>

    /**
     * 获取demo账户是否可以领取信息mt5
     */
    @POST("/v5/demo-config")
    fun getDemoConfigToMt5(): Call<BaseBean<DemoConfigBean>>

    /**
     * 补领mt4
     */
    @POST("/gold/new-retrieve-daily/custom-amount")
    fun getRetrieveGold(@Body requestBean: RetrieveGoldRequestBean?): Call<BaseBean<ErrorBean>>

    /**
     * 获取自选品种列表
     */
    @POST("/msa/traded-api-config/aco/symbol/customizeSymbols")
    fun getCustomizeSymbols(@Body requestBean: CustomizeSymbolsRequestBean?): Call<BaseBean<SimpleListEntity<String>>>

    /**
     * 获取用户信息
     */
    @POST("/user")
    fun getUser(): Call<BaseBean<UserParentBean>>

    /**
     * 添加新的symbol
     */
    @POST("/add-customize-symbols")
    fun getAddCustomizeSymbols(@Body requestBean: CustomizeSymbolsRequestBean?): Call<BaseBean<ErrorBean>>

    /**
     * 删除自选品种
     */
    @POST("/remove-customize-symbols")
    fun getRemoveCustomizeSymbols(@Body requestBean: CustomizeSymbolsRequestBean?): Call<BaseBean<ErrorBean>>

    companion object {
        // Passes this interface's class to RetrofitHttp.createService and returns its result. The
        // base URL, converters and interceptors behind every endpoint above are therefore whatever
        // that helper configures, and callers must not assume that separate create() calls share
        // or do not share an instance.
        fun create(): DealChartApi {
            return RetrofitHttp.createService(DealChartApi::class.java)
        }
    }
}

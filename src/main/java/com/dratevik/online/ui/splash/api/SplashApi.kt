/*
 * Declares the Retrofit endpoints used at start-up, covering language and common data, symbol
 * lists, API routing and logging posts. Paths that begin with a slash resolve against the host of
 * the base URL that RetrofitHttp.createService supplies, dropping any path that base URL has. The
 * @Url methods take their address at call time instead. Retrofit builds a new Call on each
 * invocation, including each read of the @get properties.
 */
package com.dratevik.online.ui.splash.api

import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.base.bean.StandbyBean
import com.dratevik.online.entity.CommonBean
import com.dratevik.online.entity.CompleteUrlBean
import com.dratevik.online.entity.LanguageSelectBean
import com.dratevik.online.entity.SymbolsAllQuoteBean
import com.dratevik.online.entity.SymbolsCategoryBean
import com.dratevik.online.entity.VarietiesBean
import com.dratevik.online.entity.request.GoogleLogAddRequestBean
import com.dratevik.online.entity.request.IdfaInitRequestBean
import com.dratevik.online.entity.request.NewCommonRequestBean
import com.dratevik.online.http.RetrofitHttp
import com.dratevik.online.http.router.ApiRouterResultBean

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface SplashApi {

    @get:POST("/language-v1")
    val language: Call<BaseBean<LanguageSelectBean>>

    @get:POST("/common-data-v1")
    val commonData: Call<BaseBean<CommonBean>>

    /**
     * This hits the same path as commonData but adds an area header. Retrofit leaves a header out
     * when its value is null.
     */
    @POST("/common-data-v1")
    fun getCommonData(@Header("area") area: String?): Call<BaseBean<CommonBean>>

    @POST("/symbols-category")
    fun getSymbolsCategory(): Call<BaseBean<SymbolsCategoryBean>>

    @get:POST("/msa/api-funds/aco/symbol/allSymbolQuote")
    val allSymbolQuote: Call<BaseBean<SymbolsAllQuoteBean>>

    @GET
    fun getStandby(@Url url: String): Call<StandbyBean>

    @GET
    fun getStandbySecond(@Url url: String): Call<StandbyBean>

    @GET
    fun getCompleteUrl(@Url url: String?): Call<CompleteUrlBean>

    /**
     * Taking a raw RequestBody lets the caller choose the content type and encoding instead of the
     * configured converter.
     */
    @POST("/msa/traded-api-config/aco/bd/pc/symbol/symbols")
    fun getVarieties(@Body body: RequestBody?): Call<BaseBean<VarietiesBean>>

    /**
     * Typed request beans are serialized by whatever converter the Retrofit instance from
     * RetrofitHttp carries.
     */
    @POST("/google-log-add")
    fun getGoogleLogAdd(@Body body: GoogleLogAddRequestBean?): Call<BaseBean<ErrorBean>>

    @POST("/new-common-init")
    fun getNewCommon(@Body body: NewCommonRequestBean?): Call<BaseBean<ErrorBean>>

    @POST("/adfa-init")
    fun getIdfaInit(@Body body: IdfaInitRequestBean?): Call<BaseBean<ErrorBean>>

    @POST("/apiRoute")
    fun loadRoute(): Call<BaseBean<ApiRouterResultBean>>

    companion object {
        // Each call asks RetrofitHttp for a service, so callers that want to reuse one must keep
        // it themselves.
        fun create(): SplashApi {
            return RetrofitHttp.createService(SplashApi::class.java)
        }
    }
}

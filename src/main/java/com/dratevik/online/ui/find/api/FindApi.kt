/*
 * Declares the Retrofit POST endpoints for find articles, banners, page jumps and the economic
 * calendar, trade news and article lists. Each response is parsed as a BaseBean wrapping the
 * matching entity. Callers get an instance from createApi and execute or enqueue the returned Call
 * themselves, because nothing is sent before that.
 */
package com.dratevik.online.ui.find.api

import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.entity.EconomicArticleBean
import com.dratevik.online.entity.EconomicCalendarBean
import com.dratevik.online.entity.EconomicTradeNewsBean
import com.dratevik.online.entity.FindArticleBean
import com.dratevik.online.entity.NewBannerListBean
import com.dratevik.online.entity.PageJumpBean
import com.dratevik.online.entity.request.EconomicArticleRequestBean
import com.dratevik.online.entity.request.EconomicCalendarRequestBean
import com.dratevik.online.entity.request.EconomicTradeNewsRequestBean
import com.dratevik.online.entity.request.PageJumpRequestBean
import com.dratevik.online.entity.request.PageRequestBean
import com.dratevik.online.http.RetrofitHttp
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface FindApi {

    @POST
    fun getFindArticle(@Body body: PageRequestBean?, @Url url: String?): Call<BaseBean<FindArticleBean>>

    /**
     * Paths that start with a slash resolve against the host of the Retrofit base URL, so any path
     * segment in that base is dropped.
     */
    @POST("/bannerV2")
    fun getNewBannerList(): Call<BaseBean<NewBannerListBean>>

    @POST("/pageJump")
    fun getPageJump(@Body body: PageJumpRequestBean?): Call<BaseBean<PageJumpBean>>

    @POST("/economic/calendar/list")
    fun getEconomicCalendarList(@Body body: EconomicCalendarRequestBean?): Call<BaseBean<EconomicCalendarBean>>

    @POST("/economic/tradeNews/list")
    fun getEconomicTradeNewsList(@Body body: EconomicTradeNewsRequestBean?): Call<BaseBean<EconomicTradeNewsBean>>

    @POST("/economic/article/list")
    fun getEconomicArticleList(@Body body: EconomicArticleRequestBean?): Call<BaseBean<EconomicArticleBean>>

    companion object {
        // Every caller gets its instance through RetrofitHttp.createService, so they all share
        // that setup.
        fun createApi(): FindApi {
            return RetrofitHttp.createService(FindApi::class.java)
        }
    }
}

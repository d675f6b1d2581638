/*
 * Declares the Retrofit service behind the home screen: trading symbol lists and categories,
 * banners, the live discover list, messages, the about page, popups, sign-in info, adding and
 * removing custom symbols, and the home config. Every method is a POST that returns an unexecuted
 * Call whose payload is wrapped in BaseBean, so nothing is sent until the caller executes or
 * enqueues it. Because each path starts with a slash, Retrofit resolves it against the host of the
 * base URL rather than appending it to the base URL's path. Instances are obtained only through
 * create().
 */
package com.dratevik.online.ui.home.api

import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.entity.BannerBean
import com.dratevik.online.entity.CustomizeSymbolsBatchRequestBean
import com.dratevik.online.entity.HomeConfigBean
import com.dratevik.online.entity.HomeConfigRequestBean
import com.dratevik.online.entity.HomeQuadrilleBean
import com.dratevik.online.entity.IntegralSignInfoBean
import com.dratevik.online.entity.MessageCenterBean
import com.dratevik.online.entity.NewBannerListBean
import com.dratevik.online.entity.PopupListBean
import com.dratevik.online.entity.SimpleListEntity
import com.dratevik.online.entity.SymbolsCategoryBean
import com.dratevik.online.entity.VarietiesBean
import com.dratevik.online.entity.WebContentBean
import com.dratevik.online.entity.request.BannerRequestBean
import com.dratevik.online.entity.request.CustomizeSymbolsRequestBean
import com.dratevik.online.entity.request.MessageCenterRequestBean
import com.dratevik.online.entity.request.SymbolsSelectRequestBean
import com.dratevik.online.http.RetrofitHttp
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface HomeApi {
    /**
     * 获取行情交易品种
     */
    @POST("/symbols-select")
    fun getSymbolsSelect(@Body param: SymbolsSelectRequestBean?): Call<BaseBean<VarietiesBean>>

    /**
     * 获取banner列表
     */
    @POST("/banner")
    fun getBannerList(@Body param: BannerRequestBean?): Call<BaseBean<BannerBean>>

    /**
     * 获取banner列表
     */
    @POST("/bannerV2")
    fun getNewBannerList(): Call<BaseBean<NewBannerListBean>>


    /**
     * 获取直播间列表和封面
     */
    @POST("/discover-list")
    fun loadHomeLiveState(@Body param: RequestBody): Call<BaseBean<HomeQuadrilleBean>>

    /**
     * 获取消息
     */
    @POST("/new-system-msg")
    fun getMessageCenter(@Body param: MessageCenterRequestBean?): Call<BaseBean<MessageCenterBean>>

    /**
     * 获取关于我们
     */
    @POST("/about-detail")
    fun getAboutUs(): Call<BaseBean<WebContentBean>>

    /**
     * Returns the custom symbols as a plain list of strings, and takes the same request bean as
     * the add and remove calls further down.
     */
    @POST("/msa/traded-api-config/aco/symbol/customizeSymbols")
    fun getCustomizeSymbols(@Body param: CustomizeSymbolsRequestBean?): Call<BaseBean<SimpleListEntity<String>>>

    @POST("/pop-upsV2")
    fun getPopupList(): Call<BaseBean<PopupListBean>>

    /**
     * 获取品种分类
     */
    @POST("/symbols-category")
    fun getSymbolsCategory(): Call<BaseBean<SymbolsCategoryBean>>

    /**
     * 获取热门品种
     */
    @POST("/hot-symbols")
    fun getHotSymbols(): Call<BaseBean<VarietiesBean>>

    /**
     * 签到信息 获取
     */
    @POST("/integral/sign/info")
    fun getIntegralSignInfo(): Call<BaseBean<IntegralSignInfoBean>>

    /**
     * 添加自选
     */
    @POST("/add-customize-symbols")
    fun getAddCustomizeSymbols(@Body param: CustomizeSymbolsRequestBean?): Call<BaseBean<ErrorBean>>

    /**
     * 移除自选
     */
    @POST("/remove-customize-symbols")
    fun getRemoveCustomizeSymbols(@Body param: CustomizeSymbolsRequestBean?): Call<BaseBean<ErrorBean>>

    /**
     * 批量添加自选
     */
    @POST("/add-customize-symbols-batch")
    fun addSymbolsBatch(@Body param: CustomizeSymbolsBatchRequestBean?): Call<BaseBean<ErrorBean>>

    /**
     * 获取首页配置
     */
    @POST("/msa/api-activity/bonus/homeConfig")
    fun getHomeConfig(@Body param: HomeConfigRequestBean?): Call<BaseBean<HomeConfigBean>>



    companion object {
        // Delegates to RetrofitHttp, so whatever client and converters it configures apply to
        // every method above.
        fun create(): HomeApi = RetrofitHttp.createService(HomeApi::class.java)
    }
}

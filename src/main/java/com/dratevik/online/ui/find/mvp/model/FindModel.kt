/*
 * Supplies Retrofit calls for the discovery screens by passing each request straight to FindApi
 * and returning the Call, which is typed as BaseBean around the result bean. The calls are not yet
 * executed. It holds no state apart from the API instance and does no mapping. Executing,
 * cancelling and handling errors are left to the caller, which in the presenters is
 * ReqUtil.requestCall.
 */
package com.dratevik.online.ui.find.mvp.model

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
import com.dratevik.online.mvp.IBaseModel
import com.dratevik.online.ui.find.api.FindApi
import retrofit2.Call

class FindModel : IBaseModel {
    /**
     * Built when the model is constructed, so each FindModel instance holds its own API object.
     */
    private val api: FindApi = FindApi.createApi()

    fun getPageJump(bean: PageJumpRequestBean?): Call<BaseBean<PageJumpBean>> =
        api.getPageJump(bean)

    fun getNewBannerList(): Call<BaseBean<NewBannerListBean>> =
        api.getNewBannerList()


    fun getEconomicArticleList(bean: EconomicArticleRequestBean?): Call<BaseBean<EconomicArticleBean>> =
        api.getEconomicArticleList(bean)

    fun getEconomicCalendarList(bean: EconomicCalendarRequestBean?): Call<BaseBean<EconomicCalendarBean>> =
        api.getEconomicCalendarList(bean)

    fun getEconomicTradeNewsList(bean: EconomicTradeNewsRequestBean?): Call<BaseBean<EconomicTradeNewsBean>> =
        api.getEconomicTradeNewsList(bean)


    /**
     * The second argument is passed through unchanged; DiscoveryInfoListPresenter supplies the
     * industry id here.
     */
    fun getFindArticle(bean: PageRequestBean?, findArticle: String?): Call<BaseBean<FindArticleBean>> =
        api.getFindArticle(bean, findArticle)



}

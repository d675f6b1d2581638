/*
 * Builds Retrofit calls for home and symbol data, one method per request. Each method returns an
 * unexecuted Call, so the caller chooses whether to execute or enqueue it and handles the
 * BaseBean-wrapped result. Most requests go through HomeApi, varieties through MainApi and
 * chatroom sales through ProFindApi. Several pairs of methods, such as getSymbolsCategory and
 * loadSymbolsCategory, reach the same endpoint.
 */
package com.dratevik.online.ui.home.mvp.model

import com.dratevik.online.app.CacheData
import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.entity.BannerBean
import com.dratevik.online.entity.ChatroomSaleBean
import com.dratevik.online.entity.CustomizeSymbolsBatchRequestBean
import com.dratevik.online.entity.HomeConfigBean
import com.dratevik.online.entity.HomeConfigRequestBean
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
import com.dratevik.online.http.request.buildRequestBody
import com.dratevik.online.mvp.IBaseModel
import com.dratevik.online.ui.home.api.HomeApi
import com.dratevik.online.ui.home.api.ProFindApi
import com.dratevik.online.ui.main.api.MainApi
import retrofit2.Call

class HomeModel : IBaseModel {

  /**
   * Created once with the model and reused, unlike HomeApi, which getApi creates per call; only
   * getChatroomSale uses it.
   */
  private val apiFind = ProFindApi.create()

  /** 获取banner列表 */
  fun getBannerList(bannerRequestBean: BannerRequestBean): Call<BaseBean<BannerBean>> {

    return getApi().getBannerList(bannerRequestBean)
  }

  /** 获取品种分类 */
  fun getSymbolsCategory(): Call<BaseBean<SymbolsCategoryBean>> {
    return getApi().getSymbolsCategory()
  }

  /** 获取品种分类 */
  fun loadSymbolsCategory(): Call<BaseBean<SymbolsCategoryBean>> {
    // Same endpoint as getSymbolsCategory; the two are interchangeable.
    return getApi().getSymbolsCategory()
  }

  /** 分类列表 */
  fun loadSymbolsSelect(bean: SymbolsSelectRequestBean?): Call<BaseBean<VarietiesBean>> {
    return getApi().getSymbolsSelect(bean)
  }

  /** 分类列表 */
  fun getSymbolsSelect(bean: SymbolsSelectRequestBean?): Call<BaseBean<VarietiesBean>> {
    // Identical to loadSymbolsSelect; a null bean is passed straight to the API.
    return getApi().getSymbolsSelect(bean)
  }

  /** 获取自定义符号 */
  fun loadCustomizeSymbols(bean: CustomizeSymbolsRequestBean): Call<BaseBean<SimpleListEntity<String>>> {
    return getApi().getCustomizeSymbols(bean)
  }

  /** 获取热门 */
  fun loadHotSymbols(): Call<BaseBean<VarietiesBean>> {
    return getApi().getHotSymbols()
  }

  /** 添加自定义符号 */
  fun addCustomizeSymbols(requestParam: CustomizeSymbolsRequestBean): Call<BaseBean<ErrorBean>> {

    return getApi().getAddCustomizeSymbols(requestParam)
  }

  /** 删除自定义符号 */
  fun removeCustomizeSymbols(requestParam: CustomizeSymbolsRequestBean): Call<BaseBean<ErrorBean>> {

    return getApi().getRemoveCustomizeSymbols(requestParam)
  }

  fun getVarieties(): Call<BaseBean<VarietiesBean>> {

    // The stored symbol request timestamp is read fresh on each call, so each request carries the
    // latest cached value.
    val code = CacheData.instance.symbolRequestTimestamp.getValue()

    // A null or empty cached timestamp is sent as a null timestamp field instead of an empty
    // string, e.g. "" becomes null while "1700" passes through unchanged.
    return MainApi.create()
      .getVarieties(
        buildRequestBody(
          "timestamp" to (if (code.isNullOrEmpty()) null else code)
        )
      )
  }

  /** 获取积分签到信息 */
  fun getIntegralSignInfo(): Call<BaseBean<IntegralSignInfoBean>> {
    return getApi().getIntegralSignInfo()
  }

  /** 获取banner列表 */
  fun getNewBannerList(): Call<BaseBean<NewBannerListBean>> {
    return getApi().getNewBannerList()
  }

  /** 获取弹窗公告列表 */
  fun getPopupList(): Call<BaseBean<PopupListBean>> {
    return getApi().getPopupList()
  }

  /** 获取关于我们 */
  fun getAboutUs(): Call<BaseBean<WebContentBean>> {
    return getApi().getAboutUs()
  }

  /** 获取消息中心 */
  fun getMessageCenter(bean: MessageCenterRequestBean): Call<BaseBean<MessageCenterBean>> {
    return getApi().getMessageCenter(bean)
  }

  /**
   * Calls HomeApi.create() on every request instead of keeping an instance.
   */
  private fun getApi(): HomeApi = HomeApi.create()

  fun addSymbolsBatch(bean: CustomizeSymbolsBatchRequestBean): Call<BaseBean<ErrorBean>> {
    return getApi().addSymbolsBatch(bean)
  }

  fun getHomeConfig(type: Int): Call<BaseBean<HomeConfigBean>> {
    // The request bean is built here so callers pass only the int type, which is copied into
    // HomeConfigRequestBean.type.
    val bean = HomeConfigRequestBean()
    bean.type = type
    return getApi().getHomeConfig(bean)
  }

  fun getChatroomSale(): Call<BaseBean<SimpleListEntity<ChatroomSaleBean>>> {
    // Goes through the cached apiFind, so no new ProFindApi is created per call.
    return apiFind.getChatroomSale()
  }
}

/*
 * Builds the Retrofit calls for the chart screens without executing them, so callers decide when
 * and how each Call runs. The demo endpoints choose between the MT5 and MT4 APIs from the server
 * type of the DEMO socket, and the other methods forward their request beans unchanged. Each
 * instance creates its own DealChartApi. The presenters create one lazily and pass the returned
 * Call to ReqUtil.requestCall.
 */
package com.dratevik.online.ui.chart.mvp.model

import com.dratevik.online.app.CacheData
import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.entity.AuthTriggerConfigBean
import com.dratevik.online.entity.BannerBean
import com.dratevik.online.entity.DemoConfigBean
import com.dratevik.online.entity.DemoCountdownBean
import com.dratevik.online.entity.PositionPercentBean
import com.dratevik.online.entity.SimpleListEntity
import com.dratevik.online.entity.SubscribeDetailBean
import com.dratevik.online.entity.UserParentBean
import com.dratevik.online.entity.VarietiesBean
import com.dratevik.online.entity.request.BannerRequestBean
import com.dratevik.online.entity.request.CustomizeSymbolsRequestBean
import com.dratevik.online.entity.request.ImageAuthConfigRequestBean
import com.dratevik.online.entity.request.RetrieveGoldRequestBean
import com.dratevik.online.entity.request.SubscribeAddRequestBean
import com.dratevik.online.entity.request.SubscribeConfigRequestBean
import com.dratevik.online.entity.request.SymbolThemeIdRequestBean
import com.dratevik.online.http.request.buildRequestBody
import com.dratevik.online.mvp.IBaseModel
import com.dratevik.online.ui.chart.api.DealChartApi
import com.lib.socket.base.ServerType
import com.lib.socket.base.SocketType
import com.lib.socket.base.serverTypeOf

import retrofit2.Call

open class DealChartModel : IBaseModel {

    /**
     * Created once per model instance, so every presenter that owns a model also holds its own API
     * object.
     */
    private val api: DealChartApi = DealChartApi.create()

    /**
     * The when is an expression with no else branch, so it has to cover every ServerType. Adding a
     * server type therefore fails to compile until each demo method here handles it.
     */
    fun getDemoConfig(): Call<BaseBean<DemoConfigBean>> {
        // The type is read on every call, not cached, so a change in the DEMO server type takes
        // effect on the next request.
        return when (SocketType.DEMO.serverTypeOf()) {
            // ARENA reuses the MT5 endpoint; only MT4 uses the plain variant.
            ServerType.MT5, ServerType.ARENA -> api.getDemoConfigToMt5()
            ServerType.MT4 -> api.getDemoConfig()
        }
    }

    fun getDemoCountdown(): Call<BaseBean<DemoCountdownBean>> {
        return when (SocketType.DEMO.serverTypeOf()) {
            ServerType.MT5, ServerType.ARENA -> api.getDemoCountdownToMt5()
            ServerType.MT4 -> api.getDemoCountdown()
        }
    }

    fun getDemoCreate(): Call<BaseBean<ErrorBean>> {
        return when (SocketType.DEMO.serverTypeOf()) {
            ServerType.MT5, ServerType.ARENA -> api.getDemoCreateToMt5()
            ServerType.MT4 -> api.getDemoCreate()
        }
    }

    /**
     * Follows the same MT5/ARENA versus MT4 routing as the other demo methods. The bean is
     * nullable and is forwarded as is.
     */
    fun getRetrieveGold(bean: RetrieveGoldRequestBean?): Call<BaseBean<ErrorBean>> {
        return when (SocketType.DEMO.serverTypeOf()) {
            ServerType.MT5, ServerType.ARENA -> api.getRetrieveGoldToMt5(bean)
            ServerType.MT4 -> api.getRetrieveGold(bean)
        }
    }

    fun getVarieties(): Call<BaseBean<VarietiesBean>> {
        // takeUnless turns an empty cached timestamp into null, so a missing cache, a missing
        // value and an empty value are all sent the same way.
        val timestamp = CacheData.instance?.symbolRequestTimestamp?.getValue().takeUnless { it.isNullOrEmpty() }
        return api.getVarieties(
            buildRequestBody(
                "timestamp" to timestamp
            )
        )
    }

    fun getAddCustomizeSymbols(bean: CustomizeSymbolsRequestBean?): Call<BaseBean<ErrorBean>> {
        return api.getAddCustomizeSymbols(bean)
    }

    fun getAuthTriggerConfig(bean: ImageAuthConfigRequestBean): Call<BaseBean<AuthTriggerConfigBean>> {
        return api.getAuthTriggerConfig(bean)
    }

    fun getBannerList(bannerRequestBean: BannerRequestBean): Call<BaseBean<BannerBean>> {
        return api.getBannerList(bannerRequestBean)
    }

    fun getPositionPercent(bean: SymbolThemeIdRequestBean): Call<BaseBean<PositionPercentBean>> {
        return api.getPositionPercent(bean)
    }

    fun getRemoveCustomizeSymbols(bean: CustomizeSymbolsRequestBean?): Call<BaseBean<ErrorBean>> {
        return api.getRemoveCustomizeSymbols(bean)
    }

    fun getSubscribeAdd(bean: SubscribeAddRequestBean?): Call<BaseBean<ErrorBean>> {
        return api.getSubscribeAdd(bean)
    }

    fun getSubscribeDetail(bean: SubscribeConfigRequestBean?): Call<BaseBean<SubscribeDetailBean>> {
        return api.getSubscribeDetail(bean)
    }

    fun getUser(): Call<BaseBean<UserParentBean>> {
        return api.getUser()
    }

    /**
     * Named load, not get, but it still only builds the call. The presenters add the device
     * uniqueId to the bean before passing it in.
     */
    fun loadCustomizeSymbols(bean: CustomizeSymbolsRequestBean): Call<BaseBean<SimpleListEntity<String>>> {
        return api.getCustomizeSymbols(bean)
    }
}

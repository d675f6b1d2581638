/*
 * Picks the HTTP call for each demo-account request from the server type of the DEMO socket. MT4
 * uses one endpoint, while ARENA and MT5 share the Mt5 variant. Each method returns an unexecuted
 * Retrofit Call, so the caller decides when to execute or enqueue it and handles the BaseBean
 * wrapper itself.
 */
package com.dratevik.online.ui.simulate.mvp.model

import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.entity.DemoConfigBean
import com.dratevik.online.entity.DemoCountdownBean
import com.dratevik.online.entity.UserParentBean
import com.dratevik.online.entity.request.DemoRenewalBean
import com.dratevik.online.entity.request.DemoRenewalCheckBean
import com.dratevik.online.entity.request.RetrieveGoldRequestBean
import com.dratevik.online.mvp.IBaseModel
import com.dratevik.online.ui.simulate.api.MockTradingApi
import com.lib.socket.base.ServerType
import com.lib.socket.base.SocketType
import com.lib.socket.base.serverTypeOf

import retrofit2.Call

class MockTradingModel: IBaseModel {

    fun getDemoConfig(): Call<BaseBean<DemoConfigBean>> {
        // The when is used as an expression and has no else branch, so it must cover every
        // ServerType. A new server type will not compile until every method here handles it.
        return when (serverTypeOf(SocketType.DEMO)) {
            ServerType.MT4 -> api.getDemoConfig()
            ServerType.ARENA,
            ServerType.MT5 -> api.getDemoConfigToMt5()
        }
    }

    fun getDemoCountdown(): Call<BaseBean<DemoCountdownBean>> {
        return when (serverTypeOf(SocketType.DEMO)) {
            ServerType.MT4 -> api.getDemoCountdown()
            ServerType.ARENA,
            ServerType.MT5 -> api.getDemoCountdownToMt5()
        }
    }

    fun getDemoCreate(): Call<BaseBean<ErrorBean>> {
        return when (serverTypeOf(SocketType.DEMO)) {
            ServerType.MT4 -> api.getDemoCreate()
            ServerType.ARENA,
            ServerType.MT5 -> api.getDemoCreateToMt5()
        }
    }

    fun getDemoRenewal(): Call<BaseBean<DemoRenewalBean>> {
        return when (serverTypeOf(SocketType.DEMO)) {
            ServerType.MT4 -> api.getDemoRenewal()
            ServerType.ARENA,
            ServerType.MT5 -> api.getDemoRenewalToMt5()
        }
    }

    fun getDemoRenewalCheck(): Call<BaseBean<DemoRenewalCheckBean>> {
        return when (serverTypeOf(SocketType.DEMO)) {
            ServerType.MT4 -> api.getDemoRenewalCheck()
            ServerType.ARENA,
            ServerType.MT5 -> api.getDemoRenewalCheckToMt5()
        }
    }

    /**
     * The request bean may be null, and it is passed unchanged to whichever endpoint the server
     * type selects.
     */
    fun getRetrieveGold(bean: RetrieveGoldRequestBean?) : Call<BaseBean<ErrorBean>> {
        return when (serverTypeOf(SocketType.DEMO)) {
            ServerType.MT4 -> api.getRetrieveGold(bean)
            ServerType.ARENA,
            ServerType.MT5 -> api.getRetrieveGoldToMt5(bean)
        }
    }

    /**
     * The getter calls createApi on every access, so this class keeps no API instance of its own.
     */
    private val api: MockTradingApi
        get() = MockTradingApi.createApi()

    /**
     * This is the only call not routed by server type, so MT4, MT5 and ARENA all use the same user
     * endpoint.
     */
    fun getUser(): Call<BaseBean<UserParentBean>> {
        return api.getUser()
    }
}

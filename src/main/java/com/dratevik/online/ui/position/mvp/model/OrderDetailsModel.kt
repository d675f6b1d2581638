/*
 * Chooses which OrderDetailsApi endpoint each request uses, based on what serverTypeOf reports for
 * a socket type, and returns the unexecuted Retrofit Call. MT5 and ARENA servers share the ToMt5
 * endpoints, while MT4 uses the plain ones. The socket type checked depends on the method: the
 * real account, AccountManager's current type, or the value stored in GlobalDataHelper.
 */
package com.dratevik.online.ui.position.mvp.model

import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.entity.AccountDetailsBean
import com.dratevik.online.entity.AccountDetailsListBean
import com.dratevik.online.entity.AccountHistoryDetailsBean
import com.dratevik.online.entity.OrderDetailsBean
import com.dratevik.online.entity.PayBean
import com.dratevik.online.entity.RedEnvelopeDetailBean
import com.dratevik.online.entity.request.AccountDetailsListRequestBean
import com.dratevik.online.entity.request.AccountDetailsRequestBean
import com.dratevik.online.entity.request.AccountHistoryDetailsRequestBean
import com.dratevik.online.entity.request.CustomizeSymbolsRequestBean
import com.dratevik.online.entity.request.OrderDetailsRequestBean
import com.dratevik.online.entity.request.PayRequestBean
import com.dratevik.online.entity.request.RedEnvelopeDetailRequestBean
import com.dratevik.online.entity.request.WithdrawRevokeRequestBean
import com.dratevik.online.mvp.IBaseModel
import com.dratevik.online.ui.position.api.OrderDetailsApi
import com.dratevik.online.utils.GlobalDataHelper
import com.lib.socket.base.ServerType
import com.lib.socket.base.SocketType
import com.lib.socket.base.serverTypeOf
import com.lib.socket.data.AccountManager
import retrofit2.Call

/**
 *@describe 持仓/平仓接口-解决不同服务器问题
 */
class OrderDetailsModel : IBaseModel {

    fun getOrderDetails(bean: OrderDetailsRequestBean?, isPc: Boolean): Call<BaseBean<OrderDetailsBean>> {
        // With isPc set, only the real account's server is checked. If it is MT4, control falls
        // through, the !isPc test below fails, and the plain endpoint is used whatever the current
        // account type is.
        if(isPc){
            if(ServerType.MT5== serverTypeOf(SocketType.REAL)||ServerType.ARENA== serverTypeOf(SocketType.REAL)){
                return getApi().getOrderDetailsToMt5(bean)
            }
        }

        // Without isPc, the current account type decides. For example, a current type on an ARENA
        // server goes to getOrderDetailsToMt5, and one on an MT4 server goes to getOrderDetails.
        return if(!isPc&&(ServerType.MT5== serverTypeOf(AccountManager.getCurrentType())||ServerType.ARENA== serverTypeOf(
                AccountManager.getCurrentType()
            ))){
            getApi().getOrderDetailsToMt5(bean)
        }else{
            getApi().getOrderDetails(bean)
        }


    }

    /**
     * Routes exactly like getOrderDetails, choosing between the two red envelope detail endpoints.
     */
    fun getRedEnvelopeDetail(bean: RedEnvelopeDetailRequestBean?, isPc: Boolean): Call<BaseBean<RedEnvelopeDetailBean>> {
        if(isPc){
            if(ServerType.MT5== serverTypeOf(SocketType.REAL)||ServerType.ARENA== serverTypeOf(SocketType.REAL)){
                return getApi().getRedEnvelopeDetailToMt5(bean)
            }
        }

        return if(!isPc&&(ServerType.MT5== serverTypeOf(AccountManager.getCurrentType())||ServerType.ARENA== serverTypeOf(
                AccountManager.getCurrentType()
            ))){
            getApi().getRedEnvelopeDetailToMt5(bean)
        }else{
            getApi().getRedEnvelopeDetail(bean)
        }


    }

    /**
     * Does no server check; the bean and payType may both be null and are passed on as given.
     */
    fun getPay(bean: PayRequestBean?, payType: String?): Call<BaseBean<PayBean>> {
        return getApi().getPay(bean,payType)
    }

    fun getAccountDetails(bean: AccountDetailsRequestBean): Call<BaseBean<AccountDetailsBean>> {
        // Always keyed on the real account's server, never the current account type. The when has
        // no else branch, so it compiles only while MT5, ARENA and MT4 cover every ServerType
        // value.
        return when (serverTypeOf(SocketType.REAL)) {
            ServerType.MT5,ServerType.ARENA -> getApi().getAccountDetailsToMt5(bean)
            ServerType.MT4 -> getApi().getAccountDetails(bean)
        }
    }

    fun getAccountDetailsList(bean: AccountDetailsListRequestBean): Call<BaseBean<AccountDetailsListBean>> {
        return when (serverTypeOf(SocketType.REAL)) {
            ServerType.MT5,ServerType.ARENA -> getApi().getAccountDetailsListToMt5(bean)
            ServerType.MT4 -> getApi().getAccountDetailsList(bean)
        }


    }

    fun getAccountHistoryDetails(bean: AccountHistoryDetailsRequestBean?): Call<BaseBean<AccountHistoryDetailsBean>> {
        // Keyed on the socket type stored in GlobalDataHelper rather than on the real or current
        // account.
        return when (serverTypeOf(GlobalDataHelper.readCurrentSocketType())) {
            ServerType.MT5,ServerType.ARENA-> getApi().getAccountHistoryDetailsToMt5(bean)
            ServerType.MT4 -> getApi().getAccountHistoryDetails(bean)
        }
    }

    fun getWithdrawRevoke(bean: WithdrawRevokeRequestBean?, isPc: Boolean): Call<BaseBean<ErrorBean>> {
        // With isPc, the PC revoke endpoint is used without any server check. Only otherwise does
        // the real account's server choose between the MT5 and MT4 endpoints.
        if(isPc){
            return getApi().getWithdrawRevokeToPC(bean)
        }
        return when (serverTypeOf(SocketType.REAL)) {
            ServerType.MT5,ServerType.ARENA -> getApi().getWithdrawRevokeToMt5(bean)
            ServerType.MT4 -> getApi().getWithdrawRevoke(bean)
        }
    }

    /**
     * Adding and removing symbols each use a single endpoint with no server routing.
     */
    fun getAddCustomizeSymbols(bean: CustomizeSymbolsRequestBean): Call<BaseBean<ErrorBean>> {
        return getApi().getAddCustomizeSymbols(bean)
    }

    fun getRemoveCustomizeSymbols(bean: CustomizeSymbolsRequestBean): Call<BaseBean<ErrorBean>> {
        return getApi().getRemoveCustomizeSymbols(bean)
    }

    /**
     * Every method here goes through this, so each request gets its api from
     * OrderDetailsApi.createApi().
     */
    fun getApi(): OrderDetailsApi {
        return OrderDetailsApi.createApi()
    }

}

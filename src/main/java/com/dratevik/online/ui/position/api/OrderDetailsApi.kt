/*
 * Declares Retrofit POST endpoints for red envelope details, payment, order and fund history, fund
 * counts, custom symbol lists and withdrawal revocation. Most reads come in pairs: a plain path,
 * and a /v5 path whose method name ends in ToMt5. Both methods of a pair take the same request
 * bean and reply with the same response bean, so a caller can switch between them without changing
 * how it builds or parses data. createApi obtains the implementation from
 * RetrofitHttp.createService, and each method returns an unexecuted Call.
 */
package com.dratevik.online.ui.position.api

import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.entity.AccountDetailsBean
import com.dratevik.online.entity.AccountDetailsListBean
import com.dratevik.online.entity.AccountHistoryDetailsBean
import com.dratevik.online.entity.HistoryOrdersBean
import com.dratevik.online.entity.OrderDetailsBean
import com.dratevik.online.entity.PayBean
import com.dratevik.online.entity.RedEnvelopeDetailBean
import com.dratevik.online.entity.request.AccountDetailsListRequestBean
import com.dratevik.online.entity.request.AccountDetailsRequestBean
import com.dratevik.online.entity.request.AccountHistoryDetailsRequestBean
import com.dratevik.online.entity.request.CustomizeSymbolsRequestBean
import com.dratevik.online.entity.request.HistoryOrderRequestBean
import com.dratevik.online.entity.request.OrderDetailsRequestBean
import com.dratevik.online.entity.request.PayRequestBean
import com.dratevik.online.entity.request.RedEnvelopeDetailRequestBean
import com.dratevik.online.entity.request.WithdrawRevokeRequestBean
import com.dratevik.online.http.RetrofitHttp
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface OrderDetailsApi {

    companion object {
        /**
         * 创建接口
         */
        fun createApi(): OrderDetailsApi {
            return RetrofitHttp.createService(OrderDetailsApi::class.java)
        }
    }

    @POST("/order-detail")
    fun getRedEnvelopeDetail(@Body requestBean: RedEnvelopeDetailRequestBean?): Call<BaseBean<RedEnvelopeDetailBean>>

    @POST("/v5/order-detail")
    fun getRedEnvelopeDetailToMt5(@Body requestBean: RedEnvelopeDetailRequestBean?): Call<BaseBean<RedEnvelopeDetailBean>>

    /**
     * The whole path comes from requestUrl. With encoded = true it is inserted without
     * percent-encoding, so "a/b" stays "a/b" instead of "a%2Fb". Retrofit rejects a null
     * requestUrl.
     */
    @POST("{requestUrl}")
    fun getPay(@Body requestBean: PayRequestBean?, @Path(value = "requestUrl", encoded = true) requestUrl: String?): Call<BaseBean<PayBean>>

    @POST("/mt4-history-orders")
    fun getHistoryOrders(@Body requestBean: HistoryOrderRequestBean?): Call<BaseBean<HistoryOrdersBean>>

    @POST("/v5/history-orders")
    fun getHistoryOrdersToMt5(@Body requestBean: HistoryOrderRequestBean?): Call<BaseBean<HistoryOrdersBean>>

    /**
     * Posts to the same /history-details path as getOrderDetails further down, but with different
     * request and response beans. The /v5 pair shares a path the same way.
     */
    @POST("/history-details")
    fun getAccountHistoryDetails(@Body requestBean: AccountHistoryDetailsRequestBean?): Call<BaseBean<AccountHistoryDetailsBean>>

    @POST("/v5/history-details")
    fun getAccountHistoryDetailsToMt5(@Body requestBean: AccountHistoryDetailsRequestBean?): Call<BaseBean<AccountHistoryDetailsBean>>

    /**
     * Adding and removing custom symbols take the same CustomizeSymbolsRequestBean, and only the
     * path differs.
     */
    @POST("/add-customize-symbols")
    fun getAddCustomizeSymbols(@Body requestBean: CustomizeSymbolsRequestBean?): Call<BaseBean<ErrorBean>>

    @POST("/history-funds")
    fun getAccountDetailsList(@Body requestBean: AccountDetailsListRequestBean?): Call<BaseBean<AccountDetailsListBean>>

    @POST("/v5/history-funds")
    fun getAccountDetailsListToMt5(@Body requestBean: AccountDetailsListRequestBean?): Call<BaseBean<AccountDetailsListBean>>

    @POST("/remove-customize-symbols")
    fun getRemoveCustomizeSymbols(@Body requestBean: CustomizeSymbolsRequestBean?): Call<BaseBean<ErrorBean>>

    /**
     * This method and the next two post to one path with the same bean and reply type, so each
     * sends an identical request.
     */
    @POST("/bd/pc/withdraw-revoke")
    fun getWithdrawRevoke(@Body requestBean: WithdrawRevokeRequestBean?): Call<BaseBean<ErrorBean>>

    @POST("/bd/pc/withdraw-revoke")
    fun getWithdrawRevokeToMt5(@Body requestBean: WithdrawRevokeRequestBean?): Call<BaseBean<ErrorBean>>

    @POST("/bd/pc/withdraw-revoke")
    fun getWithdrawRevokeToPC(@Body requestBean: WithdrawRevokeRequestBean?): Call<BaseBean<ErrorBean>>

    @POST("/history-funds-count")
    fun getAccountDetails(@Body requestBean: AccountDetailsRequestBean?): Call<BaseBean<AccountDetailsBean>>

    @POST("/v5/history-funds-count")
    fun getAccountDetailsToMt5(@Body requestBean: AccountDetailsRequestBean?): Call<BaseBean<AccountDetailsBean>>

    @POST("/history-details")
    fun getOrderDetails(@Body requestBean: OrderDetailsRequestBean?): Call<BaseBean<OrderDetailsBean>>

    @POST("/v5/history-details")
    fun getOrderDetailsToMt5(@Body requestBean: OrderDetailsRequestBean?): Call<BaseBean<OrderDetailsBean>>

}

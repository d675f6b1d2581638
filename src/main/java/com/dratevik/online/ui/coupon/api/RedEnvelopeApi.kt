/*
 * Declares the Retrofit endpoints for red envelopes, the user, order detail and history orders,
 * each a POST returning a Call of BaseBean. create() builds the implementation through
 * RetrofitHttp.createService, and callers then execute or enqueue each Call themselves. The
 * red-envelope list, details, all-orders and new-orders calls share RedEnvelopeListRequestBean as
 * their body.
 */
package com.dratevik.online.ui.coupon.api

import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.entity.HistoryOrdersBean
import com.dratevik.online.entity.RedEnvelopeDetailBean
import com.dratevik.online.entity.RedEnvelopeDetailsBean
import com.dratevik.online.entity.RedEnvelopeListBean
import com.dratevik.online.entity.RedEnvelopeOrderBean
import com.dratevik.online.entity.RedEnvelopeOrdersBean
import com.dratevik.online.entity.UserParentBean
import com.dratevik.online.entity.request.HistoryOrderRequestBean
import com.dratevik.online.entity.request.RedEnvelopeDetailRequestBean
import com.dratevik.online.entity.request.RedEnvelopeListRequestBean
import com.dratevik.online.entity.request.RedEnvelopeSubmitRequestBean
import com.dratevik.online.http.RetrofitHttp
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface RedEnvelopeApi {

    /**
     * Paths begin with a slash, so Retrofit resolves them against the host root of the base URL
     * and drops any path the base URL carries. This call sends no body.
     */
    @POST("/user")
    fun getUser(): Call<BaseBean<UserParentBean>>

    @POST("/v5/redEnvelope/new-list-group")
    fun getRedEnvelopeList(@Body body: RedEnvelopeListRequestBean?): Call<BaseBean<RedEnvelopeListBean>>

    @POST("/v5/redEnvelope/details")
    fun getRedEnvelopeDetails(@Body body: RedEnvelopeListRequestBean?): Call<BaseBean<RedEnvelopeDetailsBean>>

    @POST("/v5/redEnvelope/ordersAll")
    fun getRedEnvelopeOrders(@Body body: RedEnvelopeListRequestBean?): Call<BaseBean<RedEnvelopeOrdersBean>>

    @POST("/order-detail")
    fun getRedEnvelopeDetail(@Body body: RedEnvelopeDetailRequestBean?): Call<BaseBean<RedEnvelopeDetailBean>>

    @POST("/v5/redEnvelope/new-orders")
    fun getRedEnvelopeOrder(@Body body: RedEnvelopeListRequestBean?): Call<BaseBean<RedEnvelopeOrderBean>>

    @POST("/v5/redEnvelope/submit-use")
    fun getRedEnvelopeSubmit(@Body body: RedEnvelopeSubmitRequestBean?): Call<BaseBean<ErrorBean>>

    /**
     * Both history calls take the same request bean and return the same response type, and differ
     * only in path.
     */
    @POST("/mt4-history-orders")
    fun getHistoryOrders(@Body body: HistoryOrderRequestBean?): Call<BaseBean<HistoryOrdersBean>>

    @POST("/v5/history-orders")
    fun getHistoryOrdersToMt5(@Body body: HistoryOrderRequestBean?): Call<BaseBean<HistoryOrdersBean>>

    companion object {

        // Returns whatever RetrofitHttp.createService builds for this interface, with nothing
        // cached here.
        fun create(): RedEnvelopeApi {
            return RetrofitHttp.createService(RedEnvelopeApi::class.java)
        }
    }

}

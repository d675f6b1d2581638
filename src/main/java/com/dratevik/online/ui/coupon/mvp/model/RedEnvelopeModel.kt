/*
 * Wraps the red envelope network calls. Each method forwards its request bean to the api and
 * returns what the api returns, leaving execution to the presenters, which pass it to
 * ReqUtil.requestCall. One RedEnvelopeApi is created per model instance, while the coupon-use call
 * goes to FinancialWalletApi instead.
 */
package com.dratevik.online.ui.coupon.mvp.model

import com.dratevik.online.entity.request.HistoryOrderRequestBean
import com.dratevik.online.entity.request.RedEnvelopeDetailRequestBean
import com.dratevik.online.entity.request.RedEnvelopeListRequestBean
import com.dratevik.online.entity.request.RedEnvelopeSubmitRequestBean
import com.dratevik.online.http.request.buildRequestBody
import com.dratevik.online.mvp.IBaseModel
import com.dratevik.online.ui.coupon.api.RedEnvelopeApi
import com.dratevik.online.ui.financial.api.FinancialWalletApi
import com.lib.socket.base.ServerType
import com.lib.socket.base.SocketType
import com.lib.socket.base.serverTypeOf

class RedEnvelopeModel : IBaseModel {
    private val api: RedEnvelopeApi = RedEnvelopeApi.create()

    /**
     * Picks the endpoint from the real-account server type: MT5 and ARENA use the Mt5 history
     * endpoint, and every other type uses the default one.
     */
    fun getHistoryOrders(bean: HistoryOrderRequestBean) = when (serverTypeOf(SocketType.REAL)) {
        ServerType.MT5, ServerType.ARENA -> api.getHistoryOrdersToMt5(bean)
        else -> api.getHistoryOrders(bean)
    }

    /**
     * Creates a new FinancialWalletApi on each call and sends a body built from the keys sid and
     * activityRedenvelopeId.
     */
    fun getUseFinancialCoupon(sid: Long, activityRedenvelopeId: Long) = FinancialWalletApi.create()
        .getUseFinancialCoupon(
            buildRequestBody(
                "sid" to sid,
                "activityRedenvelopeId" to activityRedenvelopeId
            )
        )

    fun getRedEnvelopeDetail(bean: RedEnvelopeDetailRequestBean) = api.getRedEnvelopeDetail(bean)

    fun getRedEnvelopeDetails(bean: RedEnvelopeListRequestBean) = api.getRedEnvelopeDetails(bean)
    fun getRedEnvelopeList(bean: RedEnvelopeListRequestBean) = api.getRedEnvelopeList(bean)
    fun getRedEnvelopeOrder(bean: RedEnvelopeListRequestBean) = api.getRedEnvelopeOrder(bean)
    fun getRedEnvelopeOrders(bean: RedEnvelopeListRequestBean) = api.getRedEnvelopeOrders(bean)
    fun getRedEnvelopeSubmit(bean: RedEnvelopeSubmitRequestBean) = api.getRedEnvelopeSubmit(bean)
    fun getUser() = api.getUser()
}

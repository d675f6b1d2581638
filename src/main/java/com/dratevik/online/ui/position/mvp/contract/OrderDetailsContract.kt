/*
 * Pairs a view and presenter for order details, red envelope details, the one-click revoke and
 * payment. OrderDetailsModel uses each isPC flag to choose between server endpoints.
 */
package com.dratevik.online.ui.position.mvp.contract

import com.dratevik.online.entity.OrderDetailsBean
import com.dratevik.online.entity.PayBean
import com.dratevik.online.entity.RedEnvelopeDetailBean
import com.dratevik.online.entity.request.OrderDetailsRequestBean
import com.dratevik.online.entity.request.PayRequestBean
import com.dratevik.online.entity.request.RedEnvelopeDetailRequestBean
import com.dratevik.online.entity.request.WithdrawRevokeRequestBean
import com.dratevik.online.mvp.IBaseContract
import com.dratevik.online.mvp.IBaseMvpView

/**
 *@describe 持仓/平仓接口-解决不同服务器问题
 */
interface OrderDetailsContract {
    public interface View : IBaseMvpView {
        fun getOrderDetails(bean: OrderDetailsBean?)
        fun getRedEnvelopeDetail(bean: RedEnvelopeDetailBean?)
        fun getWithdrawRevoke()//一键撤回
        fun getPay(bean: PayBean?)
    }

    public interface Presenter : IBaseContract.Presenter {
        /**
         * All request beans here are nullable and are passed on to the model without any check in
         * this contract.
         */
        fun getOrderDetails(bean: OrderDetailsRequestBean?,isPC: Boolean)
        fun getRedEnvelopeDetail(bean: RedEnvelopeDetailRequestBean?,isPC: Boolean)
        fun getWithdrawRevoke(bean: WithdrawRevokeRequestBean?,isPC: Boolean) //一键撤回
        /**
         * getPay takes an appType string instead of isPC, and OrderDetailsModel passes it to the
         * api as payType.
         */
        fun getPay(bean: PayRequestBean?,appType: String?) //支付
    }
}

/*
 * Declares the red envelope screen contract, in which each presenter request has a view callback
 * of the same name. A presenter issues the request and hands the result to the matching view
 * method, which takes a nullable bean and so must cope with a missing response.
 */
package com.dratevik.online.ui.coupon.mvp.contract

import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.entity.HistoryOrdersBean
import com.dratevik.online.entity.RedEnvelopeListBean
import com.dratevik.online.entity.RedEnvelopeOrderBean
import com.dratevik.online.entity.UserParentBean
import com.dratevik.online.entity.request.HistoryOrderRequestBean
import com.dratevik.online.entity.request.RedEnvelopeListRequestBean
import com.dratevik.online.entity.request.RedEnvelopeSubmitRequestBean
import com.dratevik.online.mvp.IBaseContract
import com.dratevik.online.mvp.IBaseMvpView

interface RedEnvelopeContract {
    interface View : IBaseMvpView {
        /**
         * Takes the same list item type as the presenter request, so the entry a caller passed in
         * can travel with the order result.
         */
        fun getRedEnvelopeOrder(bean: RedEnvelopeOrderBean?, listBean: RedEnvelopeListBean.ListBean?)
        fun getRedEnvelopeList(bean: RedEnvelopeListBean?)
        fun getHistoryOrders(bean: HistoryOrdersBean?)
        fun getUseFinancialCoupon(bean: ErrorBean?)
        fun getUser(bean: UserParentBean?)
        fun getRedEnvelopeSubmit()
    }

    interface Presenter : IBaseContract.Presenter {
        fun getRedEnvelopeOrder(bean: RedEnvelopeListRequestBean, listBean: RedEnvelopeListBean.ListBean?)
        fun getRedEnvelopeList(bean: RedEnvelopeListRequestBean)
        fun getHistoryOrders(bean: HistoryOrderRequestBean, refresh: Boolean)
        /**
         * Both ids are nullable here, but RedEnvelopeModel.getUseFinancialCoupon takes non-null
         * Long values, so an implementation must check them before calling the model.
         */
        fun getUseFinancialCoupon(sid: Long?,activityRedenvelopeId: Long?)
        fun getUser()
        fun getRedEnvelopeSubmit(bean: RedEnvelopeSubmitRequestBean)
    }
}

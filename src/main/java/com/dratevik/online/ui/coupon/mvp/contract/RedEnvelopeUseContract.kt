/*
 * Contract for using a red envelope: the presenter requests orders and gives them to the view
 * along with the list item it was given.
 */
package com.dratevik.online.ui.coupon.mvp.contract

import com.dratevik.online.entity.RedEnvelopeListBean
import com.dratevik.online.entity.RedEnvelopeOrdersBean
import com.dratevik.online.entity.request.RedEnvelopeListRequestBean
import com.dratevik.online.mvp.IBaseContract

interface RedEnvelopeUseContract {
    /**
     * This view is typed to its Presenter through IBaseContract.View rather than extending
     * IBaseMvpView.
     */
    interface View : IBaseContract.View<Presenter> {
        fun getRedEnvelopeOrders(bean: RedEnvelopeOrdersBean, listBean: RedEnvelopeListBean.ListBean?)
    }

    interface Presenter : IBaseContract.Presenter {
        fun getRedEnvelopeOrders(bean: RedEnvelopeListRequestBean, listBean: RedEnvelopeListBean.ListBean?)
    }
}

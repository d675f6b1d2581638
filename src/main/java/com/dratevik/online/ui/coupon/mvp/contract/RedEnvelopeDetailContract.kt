/*
 * Contract for red envelope details: the presenter takes a list request bean, and the view
 * receives a non-null RedEnvelopeDetailsBean through the method of the same name.
 */
package com.dratevik.online.ui.coupon.mvp.contract

import com.dratevik.online.entity.RedEnvelopeDetailsBean
import com.dratevik.online.entity.request.RedEnvelopeListRequestBean
import com.dratevik.online.mvp.IBaseContract
import com.dratevik.online.mvp.IBaseMvpView

interface RedEnvelopeDetailContract {
    interface View : IBaseMvpView {
        fun getRedEnvelopeDetails(bean: RedEnvelopeDetailsBean)
    }

    interface Presenter : IBaseContract.Presenter {
        fun getRedEnvelopeDetails(bean: RedEnvelopeListRequestBean)
    }
}

/*
 * Pairs a presenter request that posts an EventUrlRequestBean to a caller-given address with the
 * view callback that receives the resulting EventUrlBean.
 */
package com.dratevik.online.ui.other.mvp.contract

import com.dratevik.online.entity.EventUrlBean
import com.dratevik.online.entity.request.EventUrlRequestBean
import com.dratevik.online.mvp.IBaseContract

interface TranslucentContract {

    interface View : IBaseContract.View<Presenter> {
        fun getEventUrl(bean: EventUrlBean)
    }

    interface Presenter : IBaseContract.Presenter {
        fun getEventUrl(bean: EventUrlRequestBean, eventUrl: String?)
    }
}

/*
 * Declares the MVP pair for market subscriptions: one request adds a subscription and another
 * fetches its detail, each answered by the View callback of the same name.
 */
package com.dratevik.online.ui.chart.mvp.contract

import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.entity.SubscribeDetailBean
import com.dratevik.online.entity.request.SubscribeAddRequestBean
import com.dratevik.online.entity.request.SubscribeConfigRequestBean
import com.dratevik.online.mvp.IBaseContract

interface MarketSubscribeContract {

    interface View : IBaseContract.View<Presenter> {

        fun getSubscribeAdd(bean: ErrorBean)

        /**
         * The detail may be null, so implementers must handle that case.
         */
        fun getSubscribeDetail(bean: SubscribeDetailBean?)

    }

    interface Presenter : IBaseContract.Presenter {

        fun getSubscribeAdd(bean: SubscribeAddRequestBean)

        fun getSubscribeDetail(bean: SubscribeConfigRequestBean)

    }
}

/*
 * Sends market subscription requests on the presenter's coroutine scope and hands each non-null
 * result to the View. The DealChartModel is created lazily on the first request. If
 * ReqUtil.requestCall returns null, the View callback is skipped entirely.
 */
package com.dratevik.online.ui.chart.mvp.presenter

import com.dratevik.online.entity.request.SubscribeAddRequestBean
import com.dratevik.online.entity.request.SubscribeConfigRequestBean
import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.chart.mvp.contract.MarketSubscribeContract
import com.dratevik.online.ui.chart.mvp.model.DealChartModel

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.launch

class MarketSubscribePresenter(override val mView: MarketSubscribeContract.View,
                               parentContext: CoroutineContext
) : BasePresenter(mView, parentContext), MarketSubscribeContract.Presenter {

    /**
     * Deferred until the first request, so a presenter that never makes a request never creates
     * the model or its API.
     */
    private val modelLazy = lazy {
        DealChartModel()
    }

    val model: DealChartModel get() = modelLazy.value

    private val view get() = mView

    override fun getSubscribeAdd(bean: SubscribeAddRequestBean) {
        launch {
            // Uses requestCall's default arguments, unlike getSubscribeDetail below.
            ReqUtil.instance.requestCall(model.getSubscribeAdd(bean), view)?.let {
                view.getSubscribeAdd(it)
            }
        }
    }

    override fun getSubscribeDetail(bean: SubscribeConfigRequestBean) {
        launch {
            // Passes false in the same position where the drawer presenter passes its
            // isShowLoading flag. A null result never reaches getSubscribeDetail.
            ReqUtil.instance.requestCall(model.getSubscribeDetail(bean), view, null, false)?.let {
                view.getSubscribeDetail(it)
            }
        }
    }
}

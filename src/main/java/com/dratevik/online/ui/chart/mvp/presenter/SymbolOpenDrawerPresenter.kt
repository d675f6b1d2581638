/*
 * Loads the customized symbol list for the drawer, keyed by the device id. It passes the list to
 * the View and then to OptionalHelper for preloading.
 */
package com.dratevik.online.ui.chart.mvp.presenter

import com.dratevik.online.entity.request.CustomizeSymbolsRequestBean
import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.chart.mvp.contract.SymbolOptionDrawerContract
import com.dratevik.online.ui.chart.mvp.model.DealChartModel
import com.dratevik.online.utils.DeviceIdUtil
import com.dratevik.online.utils.helper.OptionalHelper

import kotlin.Lazy

import kotlinx.coroutines.launch

/**
 * The base receives null for both view and context. mView is lateinit and must be assigned before
 * getCustomizeSymbols runs, or the access throws UninitializedPropertyAccessException.
 */
class SymbolOpenDrawerPresenter protected constructor() : BasePresenter(null, null), SymbolOptionDrawerContract.Presenter {
    override lateinit var mView: SymbolOptionDrawerContract.View

    val view get() = mView
    private var modelLazy: Lazy<DealChartModel> = lazy { DealChartModel() }

    val model get() = modelLazy.value


    override fun getCustomizeSymbols(isShowLoading: Boolean) {
        launch {
            // A new request bean is built on every call, so the uniqueId always reflects the
            // current DeviceIdUtil value.
            ReqUtil.instance.requestCall(model.loadCustomizeSymbols(CustomizeSymbolsRequestBean().apply {
                uniqueId = DeviceIdUtil.getDeviceId()
            }), view, null, isShowLoading)?.let {
                // The View gets the list before preloading starts, and both receive the same
                // possibly null list.
                view.getCustomizeSymbols(it.list)
                OptionalHelper.preloadSymbols(it.list)
            }
        }
    }
}

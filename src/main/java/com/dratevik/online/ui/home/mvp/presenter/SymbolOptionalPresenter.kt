/*
 * Presenter that turns view requests into network calls through a lazily created HomeModel and
 * passes results back to the view. Each public method launches its own coroutine, wraps the model
 * call in ReqUtil.requestCall with the view and a loading flag, and calls the matching view method
 * only when the result is non-null. Custom-symbol requests carry the device id as uniqueId.
 */
package com.dratevik.online.ui.home.mvp.presenter

import com.dratevik.online.app.MyApplication
import com.dratevik.online.entity.CustomizeSymbolsBatchRequestBean
import com.dratevik.online.entity.request.CustomizeSymbolsRequestBean
import com.dratevik.online.entity.request.SymbolsSelectRequestBean
import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.home.mvp.contract.SymbolOptionalContract
import com.dratevik.online.ui.home.mvp.model.HomeModel
import com.dratevik.online.utils.DeviceIdUtil
import com.dratevik.online.utils.helper.OptionalHelper
import com.dratevik.online.utils.helper.VarietiesHelper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch

class SymbolOptionalPresenter<out V : SymbolOptionalContract.View>(mView: V, parentContext: CoroutineContext) : BasePresenter(mView, parentContext), SymbolOptionalContract.Presenter {

    val view: V = mView

    /**
     * Built on first use, so no model exists until a request is made.
     */
    private val model by lazy { HomeModel() }

    override fun addSymbolsBatch(keys: String) {
        launch {
            ReqUtil.requestCall(model.addSymbolsBatch(CustomizeSymbolsBatchRequestBean().apply {
                uniqueId = DeviceIdUtil.getDeviceId(MyApplication.getAppContext())
                symbolsId = keys
            }), view, showLoading = false)?.let {
                // No data is passed here; the callback only signals that the call returned a
                // non-null result.
                view.addSymbolsBatch()
            }
        }
    }

    override fun getCustomizeSymbols(isShowLoading: Boolean) {
        launch {
            ReqUtil.requestCall(model.loadCustomizeSymbols(CustomizeSymbolsRequestBean().apply {
                uniqueId = DeviceIdUtil.getDeviceId(MyApplication.getAppContext())
            }), view, showLoading = isShowLoading)?.let {
                // The view gets a new mutable copy of the list, while preloading gets the
                // original; a null list reaches both as null.
                view.customizeSymbolsResponse(it.list?.toMutableList())
                OptionalHelper.preloadSymbols(it.list)
            }
        }
    }

    override fun getSymbolsSelect(bean: SymbolsSelectRequestBean?) {
        launch {
            // The bean may be null and is passed unchanged; this is the only call that always
            // shows loading.
            ReqUtil.requestCall(model.getSymbolsSelect(bean), view, showLoading = true)?.let {
                view.getSymbolsSelect(it)
            }
        }
    }

    override fun getVarieties() {
        launch {
            // The view gets what VarietiesHelper.updateVarieties returns for the data, not the raw
            // response.
            ReqUtil.requestCall(model.getVarieties(), view, showLoading = false)
                    ?.let { data ->
                        view.getVarieties(VarietiesHelper.updateVarieties(data))
                    }
        }
    }

}

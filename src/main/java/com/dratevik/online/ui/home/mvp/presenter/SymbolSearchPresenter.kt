/*
 * Drives a symbol search screen. Each call builds any request it needs, launches a coroutine on
 * the presenter's scope, sends the model's call through ReqUtil.request, and passes a non-null
 * result to a view callback. Adding and removing a symbol send the device id with the symbol id
 * and show failures through handleError. The hot-symbol and keyword searches pass a plain
 * error-code check.
 */
package com.dratevik.online.ui.home.mvp.presenter

import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.entity.VarietiesBean
import com.dratevik.online.entity.request.CustomizeSymbolsRequestBean
import com.dratevik.online.entity.request.SymbolsSelectRequestBean
import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.home.mvp.contract.SymbolSearchContract
import com.dratevik.online.ui.home.mvp.model.HomeModel
import com.dratevik.online.utils.DeviceIdUtil
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

//品种查找presenter
class SymbolSearchPresenter(override val mView: SymbolSearchContract.View, parentContext: CoroutineContext) : BasePresenter(mView, parentContext),
    SymbolSearchContract.Presenter {

    /**
     * Created on first use, so the model is built only when a request first runs.
     */
    val mModel by lazy { HomeModel() }

    override fun loadHotSymbols() {
        launch {
            // The loading indicator is off here, and the view hears back only when the request
            // returns a non-null result.
            val resp = ReqUtil.request<VarietiesBean>(mModel.loadHotSymbols(), mView, { it.isCodeError() }, showLoading = false)

            resp?.let { mView.hotSymbolsResponse(it) }
        }

    }

    override fun addCustomizeSymbols(symbolsId: Int, isResearch: Boolean) {
        val dto = CustomizeSymbolsRequestBean().apply {
            this.uniqueId = DeviceIdUtil.getDeviceId()
            this.symbolsId = symbolsId
        }
        launch {
            val resp = ReqUtil.request<ErrorBean>(mModel.addCustomizeSymbols(dto), mView, {
                // Shows the failure before returning true, so the view sees the error dialog.
                if (it.isCodeError()) handleError(it)
                it.isCodeError()
            })
            // Only isResearch goes back to the view, and the reply body is not read.
            resp?.let { mView.addCustomizeSymbolsResponse(isResearch)}
        }
    }

    /**
     * Sends the code and message to onError, then shows the error text in a dialog.
     */
    private fun handleError(bean: BaseBean<ErrorBean>) {
        mView.onError(bean.code, bean.message)
        mView.showDialog(bean.error(), true)
    }

    override fun loadSymbolsSelect(searchKeyWord: String, isShowLoading: Boolean) {
        val dto = SymbolsSelectRequestBean().apply {
            // The search keyword is returned with the results so the view can match them to the
            // query that produced them.
            categoryId= 0
            symbols = searchKeyWord
        }
        launch {
            val resp = ReqUtil.request<VarietiesBean>(
                mModel.loadSymbolsSelect(dto), mView,
                { it.isCodeError() },
                showLoading = isShowLoading
            )
            resp?.let {
                mView.symbolsSelectResponse(it, searchKeyWord)
            }
        }
    }

    override fun removeCustomizeSymbols(symbolsId: Int, isResearch: Boolean) {
        val dto = CustomizeSymbolsRequestBean().apply {
            this.uniqueId = DeviceIdUtil.getDeviceId()
            this.symbolsId = symbolsId
        }
        launch {
            val resp = ReqUtil.request<ErrorBean>(
                mModel.removeCustomizeSymbols(dto), mView,
                {
                    // Same error handling as adding a symbol.
                    if (it.isCodeError()) handleError(it)
                    it.isCodeError()
                }
            )
            resp?.let { mView.removeCustomizeSymbolsResponse(isResearch) }
        }
    }
}

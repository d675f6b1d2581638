/*
 * Loads custom, hot and selected symbols for the symbol picker. Each method launches a coroutine
 * on the presenter, executes the matching model Call through ReqUtil with loading shown, and
 * forwards only non-null results to the view. Custom symbols are preloaded through OptionalHelper
 * before the view receives them.
 */
package com.dratevik.online.ui.calculator.mvp.presenter

import com.dratevik.online.entity.request.CustomizeSymbolsRequestBean
import com.dratevik.online.entity.request.SymbolsSelectRequestBean
import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.calculator.mvp.contract.CalculatorSymbolContract
import com.dratevik.online.ui.calculator.mvp.model.CalculatorSymbolModel
import com.dratevik.online.utils.helper.OptionalHelper
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class CalculatorSymbolPresenter(
    override val mView: CalculatorSymbolContract.View,
    parentContext: CoroutineContext
) : BasePresenter(mView, parentContext), CalculatorSymbolContract.Presenter {
    private val view get() = mView
    private val mModel by lazy { CalculatorSymbolModel() }

    override fun getCustomizeSymbols(bean: CustomizeSymbolsRequestBean?) {
        launch {
            // The list comes wrapped in SimpleListEntity, and only its list field reaches the
            // view.
            val result = ReqUtil.requestCall(mModel.getCustomizeSymbols(bean), view, showLoading = true)
            result?.let {
                // Preloading runs before the view callback, so the symbols are already handed to
                // OptionalHelper by the time the view gets the list.
                OptionalHelper.preloadSymbols(it.list)
                view.getCustomizeSymbols(it.list)
            }
        }
    }

    override fun getHotSymbols() {
        launch {
            val result = ReqUtil.requestCall(mModel.getHotSymbols(), view, showLoading = true)
            // A null result skips the callback, so the view gets no signal when nothing comes
            // back.
            result?.let { view.getHotSymbols(it) }
        }
    }

    override fun getSymbolsSelect(bean: SymbolsSelectRequestBean?) {
        launch {
            val result = ReqUtil.requestCall(mModel.getSymbolsSelect(bean), view, showLoading = true)
            result?.let { view.getSymbolsSelect(it) }
        }
    }
}

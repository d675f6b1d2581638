/*
 * Fetches the currency list for the margin view. Each call launches a coroutine on the presenter,
 * runs the model's Call through ReqUtil and passes any non-null result to the view.
 */
package com.dratevik.online.ui.calculator.mvp.presenter

import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.calculator.mvp.contract.CalculatorMarginContract
import com.dratevik.online.ui.calculator.mvp.model.CalculatorMarginModel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class CalculatorMarginPresenter(
    override val mView: CalculatorMarginContract.View,
    parentContext: CoroutineContext
) : BasePresenter(mView, parentContext), CalculatorMarginContract.Presenter {
    private val view get() = mView
    /**
     * The model, and with it the API, is only created on the first request.
     */
    private val mModel by lazy { CalculatorMarginModel() }

    override fun getNewCurrencyList() {
        launch {
            // Loading is turned off, so this fetch shows no loading indicator.
            val result = ReqUtil.requestCall(mModel.getNewCurrencyList(), view, showLoading = false)
            // When the result is null the view callback is skipped, so the view's nullable
            // parameter is never given null from here.
            result?.let { view.getNewCurrencyList(it) }
        }
    }
}

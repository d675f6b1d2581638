/*
 * Presenter for the symbols in one category. loadSymbolsSelect wraps the category id in a
 * SymbolsSelectRequestBean and fetches through the lazily created HomeModel inside a coroutine. It
 * passes any non-null response to symbolsSelectResponse.
 */
package com.dratevik.online.ui.home.mvp.presenter

import com.dratevik.online.entity.request.SymbolsSelectRequestBean
import com.dratevik.online.http.util.ReqUtil.requestCall
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.home.mvp.contract.SymbolClassificationContract
import com.dratevik.online.ui.home.mvp.model.HomeModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch

class SymbolClassificationPresenter constructor(mView: SymbolClassificationContract.View, parentContext: CoroutineContext) : BasePresenter(mView, parentContext), SymbolClassificationContract.Presenter {
    private val view: SymbolClassificationContract.View
    private val model by lazy {
        HomeModel()
    }
    init {
        this.view = mView
    }

    /**
     * These coroutines are not tracked, so overlapping calls for different categories can each
     * deliver a response in whatever order they finish.
     */
    override fun loadSymbolsSelect(categoryId: Int, isShowLoading: Boolean) {
        launch {
            val call = model.loadSymbolsSelect(SymbolsSelectRequestBean().apply { this.categoryId = categoryId })
            // The lambda returns whatever isCodeError reports for the value that requestCall hands
            // it.
            val responseBean = call.requestCall(this@SymbolClassificationPresenter.view, {
                it.isCodeError()
            }, showLoading = isShowLoading)
            responseBean?.let {
                view.symbolsSelectResponse(it)
            }
        }
    }
}

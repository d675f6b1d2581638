/*
 * Loads product categories and symbol selections for the calculator screen and hands each result
 * back to the view. Each request runs as a coroutine launched in the presenter's scope, built from
 * the parent context passed in. The request comes from the lazily created model and goes through
 * ReqUtil.requestCall. A result that comes back null is not passed on to the view.
 */
package com.dratevik.online.ui.calculator.mvp.presenter

import com.dratevik.online.entity.SymbolsCategoryBean
import com.dratevik.online.entity.VarietiesBean
import com.dratevik.online.entity.request.SymbolsSelectRequestBean
import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.calculator.mvp.contract.SymbolsCategoryContract
import com.dratevik.online.ui.calculator.mvp.model.SymbolsCategoryModel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class SymbolsCategoryPresenter(override val mView: SymbolsCategoryContract.View,parentContext: CoroutineContext) : BasePresenter(mView,parentContext), SymbolsCategoryContract.Presenter {
    /**
     * Created on the first request, then reused by both calls.
     */
    val mModel: SymbolsCategoryModel by lazy {
        SymbolsCategoryModel()
    }
    /**
     * 获取产品列表
     */
    override fun getSymbolsCategory(isShowDialog: Boolean?) {
        launch {
            // The loading indicator is suppressed only when isShowDialog is exactly false, so both
            // null and true show it.
            ReqUtil.requestCall<SymbolsCategoryBean>(mModel.getSymbolsCategory(), mView, showLoading = isShowDialog != false)?.also {
                mView.getSymbolsCategory(it)
            }
        }
    }

    override fun getSymbolsSelect(bean: SymbolsSelectRequestBean) {
        launch {
            // Selection requests never show a loading indicator, whatever the caller wants.
            ReqUtil.requestCall<VarietiesBean>(mModel.getSymbolsSelect(bean), mView, showLoading = false)?.also {
                mView.getSymbolsSelect(it)
            }
        }
    }
}

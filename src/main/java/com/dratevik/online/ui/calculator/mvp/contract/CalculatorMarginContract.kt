/*
 * Declares the margin calculator's presenter and view pair, where the presenter asks for the
 * currency list and the view receives a nullable result.
 */
package com.dratevik.online.ui.calculator.mvp.contract

import com.dratevik.online.entity.NewCurrencyListBean
import com.dratevik.online.mvp.IBaseContract

interface CalculatorMarginContract {
    interface Presenter : IBaseContract.Presenter {
        fun getNewCurrencyList()
    }

    interface View : IBaseContract.View<Presenter> {
        fun getNewCurrencyList(bean: NewCurrencyListBean?)
    }
}

/*
 * Declares the symbol picker's presenter and view, where each of the three presenter requests has
 * a matching view callback that receives its result.
 */
package com.dratevik.online.ui.calculator.mvp.contract

import com.dratevik.online.entity.VarietiesBean
import com.dratevik.online.entity.request.CustomizeSymbolsRequestBean
import com.dratevik.online.entity.request.SymbolsSelectRequestBean
import com.dratevik.online.mvp.IBaseContract
import com.dratevik.online.mvp.IBaseMvpView

interface CalculatorSymbolContract {
    interface Presenter : IBaseContract.Presenter {
        fun getCustomizeSymbols(bean: CustomizeSymbolsRequestBean?)
        fun getHotSymbols()
        fun getSymbolsSelect(bean: SymbolsSelectRequestBean?)
    }

    /**
     * Unlike the other contracts here, this view extends IBaseMvpView directly, so it is not typed
     * to its Presenter.
     */
    interface View : IBaseMvpView {
        fun getCustomizeSymbols(list: List<String>?)
        fun getHotSymbols(result: VarietiesBean?)
        fun getSymbolsSelect(result: VarietiesBean?)
    }
}

/*
 * Declares the symbol category screen's contract, where the presenter loads categories or a symbol
 * selection and the view receives each result as a non-null value.
 */
package com.dratevik.online.ui.calculator.mvp.contract

import com.dratevik.online.entity.SymbolsCategoryBean
import com.dratevik.online.entity.VarietiesBean
import com.dratevik.online.entity.request.SymbolsSelectRequestBean
import com.dratevik.online.mvp.IBaseContract

interface SymbolsCategoryContract {
    interface Presenter : IBaseContract.Presenter {
        fun getSymbolsCategory(refresh: Boolean?)
        fun getSymbolsSelect(bean: SymbolsSelectRequestBean)
    }

    interface View : IBaseContract.View<Presenter> {
        fun getSymbolsCategory(bean: SymbolsCategoryBean)
        fun getSymbolsSelect(result: VarietiesBean)
    }
}

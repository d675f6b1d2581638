/*
 * Declares the MVP pair for the symbol drawer, whose Presenter fetches customized symbols and
 * returns the nullable list to the View.
 */
package com.dratevik.online.ui.chart.mvp.contract

import com.dratevik.online.mvp.IBaseContract

interface SymbolOptionDrawerContract {

    interface View : IBaseContract.View<Presenter> {

        fun getCustomizeSymbols(list: List<String>?)

    }

    interface Presenter : IBaseContract.Presenter {

        fun getCustomizeSymbols(isShowLoading: Boolean)

    }
}

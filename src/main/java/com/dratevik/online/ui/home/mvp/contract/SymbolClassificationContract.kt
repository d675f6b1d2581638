/*
 * Asks the presenter for the symbol list of one int type and returns it, possibly null, through
 * symbolsSelectResponse.
 */
package com.dratevik.online.ui.home.mvp.contract

import com.dratevik.online.entity.VarietiesBean
import com.dratevik.online.mvp.IBaseContract

interface SymbolClassificationContract {
  interface View : IBaseContract.View<Presenter> {
    fun symbolsSelectResponse(bean: VarietiesBean?)
  }

  interface Presenter : IBaseContract.Presenter {
    fun loadSymbolsSelect(type: Int, refresh: Boolean)
  }
}

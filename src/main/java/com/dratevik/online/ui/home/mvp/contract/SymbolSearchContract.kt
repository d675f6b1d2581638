/*
 * Drives symbol search: keyword searches, adding and removing a symbol id from the custom symbols,
 * and hot symbols. Search results return with their searchKey so the view can match a reply to the
 * query that produced it.
 */
package com.dratevik.online.ui.home.mvp.contract

import com.dratevik.online.entity.VarietiesBean
import com.dratevik.online.mvp.IBaseContract

interface SymbolSearchContract {
  interface View : IBaseContract.View<Presenter> {
    fun symbolsSelectResponse(bean: VarietiesBean?, searchKey: String)

    fun addCustomizeSymbolsResponse(bool: Boolean)

    fun removeCustomizeSymbolsResponse(bool: Boolean)

    fun hotSymbolsResponse(bean: VarietiesBean?)
  }

  interface Presenter : IBaseContract.Presenter {
    fun loadSymbolsSelect(key: String, refresh: Boolean)

    fun addCustomizeSymbols(symbolId: Int, refresh: Boolean)

    fun removeCustomizeSymbols(symbolId: Int, refresh: Boolean)

    fun loadHotSymbols()
  }
}

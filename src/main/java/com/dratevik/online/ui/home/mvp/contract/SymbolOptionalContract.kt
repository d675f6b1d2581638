/*
 * Links the presenter's symbol select, custom symbol, batch add and varieties requests to view
 * callbacks.
 */
package com.dratevik.online.ui.home.mvp.contract

import com.dratevik.online.entity.VarietiesBean
import com.dratevik.online.entity.request.SymbolsSelectRequestBean
import com.dratevik.online.mvp.IBaseContract
import com.dratevik.online.mvp.IBaseMvpView

interface SymbolOptionalContract {
  
  /**
   * Unlike the other contracts, View extends IBaseMvpView rather than
   * IBaseContract.View<Presenter>. getVarieties and getVarieties3 have empty default bodies, so
   * implementers may ignore them.
   */
  interface View : IBaseMvpView {
    fun getVarieties(bean: VarietiesBean?) {}
    fun getVarieties3(bean: VarietiesBean?) {
    }
    
    fun getSymbolsSelect(bean: VarietiesBean?)
    
    fun customizeSymbolsResponse(bean: MutableList<String>?)
    
    fun addSymbolsBatch()
  }

  interface Presenter : IBaseContract.Presenter {
    fun getSymbolsSelect(bean: SymbolsSelectRequestBean?)

    fun getCustomizeSymbols(refresh: Boolean)

    fun addSymbolsBatch(symbols: String)

    fun getVarieties()
  }
}

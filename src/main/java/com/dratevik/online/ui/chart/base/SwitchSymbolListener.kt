/*
 * Single-method callback that hands its implementer one VarietiesBean.SymbolListBean.
 */
package com.dratevik.online.ui.chart.base

import com.dratevik.online.entity.VarietiesBean

interface SwitchSymbolListener {
    fun switchSymbol(symbolBean: VarietiesBean.SymbolListBean)
}

/*
 * Adds or removes the activity's current symbol from the customized symbol list through the
 * presenter, as chosen by toKeep.
 */
package com.dratevik.online.ui.chart.activity

import com.dratevik.online.entity.VarietiesBean
import com.dratevik.online.entity.request.CustomizeSymbolsRequestBean
import com.dratevik.online.ui.chart.mvp.contract.DealChartContract

internal class CustomizeSymbolAction(
    private val activity: PendingOrderActivity,
    private val toKeep: Boolean,
) : () -> Unit {
    override fun invoke() {
        val symbolBean: VarietiesBean.SymbolListBean? = activity.symbol
        // Nothing is sent when the activity has no symbol, and a null presenter also skips the
        // request.
        symbolBean?.run {
            val symbolId = id
            // true sends an add request; false sends a remove request for the same id.
            if (toKeep) {
                activity.requirePresenter()?.getAddCustomizeSymbols(
                    CustomizeSymbolsRequestBean(symbolId)
                )
            } else {
                activity.requirePresenter()?.getRemoveCustomizeSymbols(
                    CustomizeSymbolsRequestBean(symbolId)
                )
            }
        }
    }
}

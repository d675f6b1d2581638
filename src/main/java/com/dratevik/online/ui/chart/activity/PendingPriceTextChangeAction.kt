/*
 * Stores the pending price parsed from the edited text; if a volume is set, it then refreshes tick
 * data, the compare icons and price validation.
 */
package com.dratevik.online.ui.chart.activity

import com.dratevik.online.utils.GlobalDataHelper
import com.lib.framework.extra.value.orZero
import com.lib.framework.extra.value.parseBigDecimalOrDefault

internal class PendingPriceTextChangeAction(
    private val activity: PendingOrderActivity,
    private val sequence: CharSequence,
) : () -> Unit {
    override fun invoke() {
        activity.pendingPrice = sequence.parseBigDecimalOrDefault()
        // The price is kept even when volume2 is zero; only the refresh steps are skipped.
        if (activity.volume2.toDouble() != 0.0) {
            val tickBean = GlobalDataHelper.getTickBean(activity.getSymbolCode())
            activity.onTickReceived(tickBean)
            activity.refreshCompareIcons()
            activity.validatePrices()
        }
    }
}

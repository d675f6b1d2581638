/*
 * Stores the stop pending price parsed from the edited text; a nonzero value triggers a tick
 * refresh for the current symbol and a price revalidation.
 */
package com.dratevik.online.ui.chart.activity

import com.dratevik.online.utils.GlobalDataHelper
import com.lib.framework.extra.value.orZero
import com.lib.framework.extra.value.parseBigDecimalOrDefault

internal class StopPendingPriceTextChangeAction(
    private val activity: PendingOrderActivity,
    private val sequence: CharSequence,
) : () -> Unit {
    override fun invoke() {
        activity.stopPendingPrice = sequence.parseBigDecimalOrDefault()
        if (activity.stopPendingPrice.toDouble() != 0.0) {
            // Reads the tick for the activity's symbol and feeds it through onTickReceived before
            // validating.
            val tickBean = GlobalDataHelper.getTickBean(activity.getSymbolCode())
            activity.onTickReceived(tickBean)
            activity.validatePrices()
        }
    }
}

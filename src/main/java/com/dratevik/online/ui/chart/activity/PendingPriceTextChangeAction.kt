package com.dratevik.online.ui.chart.activity

import com.dratevik.online.utils.GlobalDataHelper
import com.lib.framework.extra.value.orZero
import com.lib.framework.extra.value.parseBigDecimalOrDefault

internal class PendingPriceTextChangeAction(
    private val activity: PendingOrderActivity,
    private val sequence: CharSequence,
) : () -> Unit {
    override fun invoke() {
        activity.setPendingPrice(sequence.parseBigDecimalOrDefault())
        // The pending price is stored regardless. The tick replay and refreshes run only while
        // volume2 is nonzero.
        if (activity.volume2.orZero() != 0.0) {
            val tickBean = GlobalDataHelper.getTickBean(activity.symbolCode)
            activity.invokeOnTick(tickBean)
            activity.onPendingPriceChanged()
            activity.refreshPrices()
        }
    }
}

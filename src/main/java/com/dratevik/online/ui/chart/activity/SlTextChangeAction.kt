/*
 * Stores the stop-loss parsed from the edited text. When it is nonzero, recomputes profitBase to
 * two decimals, shows it in the SL option label and revalidates prices.
 */
package com.dratevik.online.ui.chart.activity

import android.widget.TextView
import com.dratevik.online.R
import com.dratevik.online.utils.BigDecimalUtil
import com.lib.framework.extra.value.orZero
import com.lib.framework.extra.value.parseBigDecimalOrDefault
import java.math.BigDecimal

internal class SlTextChangeAction(
    private val activity: PendingOrderActivity,
    private val sequence: CharSequence,
) : () -> Unit {
    override fun invoke() {
        activity.stopLoss = sequence.parseBigDecimalOrDefault()
        if (activity.stopLoss.toDouble() != 0.0) {
            // HALF_UP rounding to two places turns 12.345 into 12.35.
            activity.profitBase = BigDecimalUtil.toScaled(activity.setTxtStopLossLoss(), 2, BigDecimal.ROUND_HALF_UP)
            activity.findViewById<TextView>(R.id.tvPopupSlOptionSet)
                ?.text = activity.profitBase.toPlainString()
            activity.validatePrices()
        } else activity.stopLoss = BigDecimal.ZERO

        // Runs in both cases, so the compare control follows every edit.
        activity.refreshSlCompareSet()
    }
}

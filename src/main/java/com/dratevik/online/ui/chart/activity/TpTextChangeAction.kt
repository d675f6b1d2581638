/*
 * Stores the take-profit parsed from the edited text. When it is nonzero, recomputes limitPrice to
 * two decimals, shows it in the TP option label and revalidates prices.
 */
package com.dratevik.online.ui.chart.activity

import android.widget.TextView
import com.dratevik.online.R
import com.dratevik.online.utils.BigDecimalUtil
import com.lib.framework.extra.value.orZero
import com.lib.framework.extra.value.parseBigDecimalOrDefault
import java.math.BigDecimal

internal class TpTextChangeAction(
    private val activity: PendingOrderActivity,
    private val sequence: CharSequence,
) : () -> Unit {
    override fun invoke() {
        activity.takeProfit = sequence.parseBigDecimalOrDefault()
        if (activity.takeProfit.toDouble() != 0.0) {
            // Rounding HALF_UP to two places turns 7.005 into 7.01 and 7.004 into 7.00.
            activity.limitPrice = BigDecimalUtil.toScaled(activity.setTxtGetProfit(), 2, BigDecimal.ROUND_HALF_UP)
            activity.findViewById<TextView>(R.id.tvPopupTpOptionSet)
                ?.text = activity.limitPrice.toPlainString()
            activity.validatePrices()
        } else activity.takeProfit = BigDecimal.ZERO

        // Runs whether or not the value is zero, so the compare button reflects each edit.
        activity.refreshTpCompareButton()
    }
}

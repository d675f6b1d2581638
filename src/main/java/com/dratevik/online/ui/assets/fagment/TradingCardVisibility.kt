/*
 * Shows the trade text only when no socket account exists and the fragment's mineBonus gear reads
 * as zero through doubleOrZero.
 */
package com.dratevik.online.ui.assets.fagment

import android.view.View
import android.widget.TextView
import com.lib.framework.extra.value.doubleOrZero

class TradingCardVisibility(
    private val socketAccountExist: Boolean,
    private val fragment: AssetsOverviewFragment
) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        // With a socket account the view is always hidden; with none, a gear of 0.0 shows it and a
        // gear of 2.0 hides it.
        val showTrade = if (!socketAccountExist) {
            fragment.mineBonus?.gear.doubleOrZero == 0.0
        } else false
        view.visibility = if (showTrade) View.VISIBLE else View.GONE
    }
}

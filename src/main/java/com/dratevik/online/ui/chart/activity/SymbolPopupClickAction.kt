package com.dratevik.online.ui.chart.activity

import android.view.View
import com.dratevik.online.ui.chart.dialog.SymbolBottomPopup
import w6.a_2

internal class SymbolPopupClickAction(
    private val activity: PendingOrderActivity,
) : (View) -> Unit {
    /**
     * The clicked view is ignored, and the popup is built for the activity.
     */
    override fun invoke(it: View) {
        // Shows the symbol picker as a bottom popup
        a_2.a_3(activity)
            .i(true)
            .j(false)
            .i(true)
            .c(SymbolBottomPopup(activity))
            .C()
    }
}

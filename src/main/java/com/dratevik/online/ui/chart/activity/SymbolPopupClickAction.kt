/*
 * Opens a bottom popup built on the activity when a view is clicked; the clicked view itself is
 * not used.
 */
package com.dratevik.online.ui.chart.activity

import android.view.View
import com.dratevik.online.ui.chart.dialog.SymbolBottomPopup
import com.lxj.xpopup.XPopup

internal class SymbolPopupClickAction(
    private val activity: PendingOrderActivity,
) : (View) -> Unit {
    /**
     * The popup is destroyed on dismiss and does not move up for the keyboard.
     */
    override fun invoke(it: View) {
        // Shows the symbol picker as a bottom popup
        XPopup.Builder(activity)
            .isDestroyOnDismiss(true)
            .moveUpToKeyboard(false)
            .isDestroyOnDismiss(true)
            .asCustom(SymbolBottomPopup(activity))
            .show()
    }
}

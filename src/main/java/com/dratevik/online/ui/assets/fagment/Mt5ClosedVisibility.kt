/*
 * Shows the text view only for an MT5 account that is not open and whose accountSign is 1.
 */
package com.dratevik.online.ui.assets.fagment

import android.view.View
import android.widget.TextView
import com.dratevik.online.entity.WalletMt5AccountBean
import com.lib.framework.extra.value.booleanOrFalse

class Mt5ClosedVisibility(private val bean: WalletMt5AccountBean?) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        // A null bean fails the accountSign check, so either way the && hides the view.
        val isDefault = !bean?.isOpen.booleanOrFalse && bean?.accountSign == 1
        view.visibility = if (isDefault) View.VISIBLE else View.GONE
    }
}

/*
 * Shows the view when the MT5 account's isOpen flag, read through booleanOrFalse to allow a null
 * bean, is true, and sets it to GONE otherwise.
 */
package com.dratevik.online.ui.assets.fagment

import android.view.View
import com.dratevik.online.entity.WalletMt5AccountBean
import com.lib.framework.extra.value.booleanOrFalse

class Mt5OpenVisibility(private val bean: WalletMt5AccountBean?) : (View) -> Unit {
    override fun invoke(view: View) {
        view.visibility = if (bean?.isOpen.booleanOrFalse) View.VISIBLE else View.GONE
    }
}

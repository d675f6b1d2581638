/*
 * Shows the given text view only while the hedging item is not open, the inverse of
 * HedgingOpenVisibility.
 */
package com.dratevik.online.ui.assets.fagment

import android.view.View
import android.widget.TextView
import com.dratevik.online.entity.HedgingInfoBean

class HedgingClosedVisibility(private val item: HedgingInfoBean) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        view.visibility = if (!item.isOpen()) View.VISIBLE else View.GONE
    }
}

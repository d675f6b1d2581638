/*
 * Shows the given layout only while the hedging item is open and sets it to GONE otherwise,
 * mirroring HedgingClosedVisibility.
 */
package com.dratevik.online.ui.assets.fagment

import android.view.View
import android.widget.LinearLayout
import com.dratevik.online.entity.HedgingInfoBean

class HedgingOpenVisibility(private val item: HedgingInfoBean) : (LinearLayout) -> Unit {
    override fun invoke(view: LinearLayout) {
        view.visibility = if (item.isOpen()) View.VISIBLE else View.GONE
    }
}

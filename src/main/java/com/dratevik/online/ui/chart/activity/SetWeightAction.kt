/*
 * Sets a view's LinearLayout weight when invoked.
 */
package com.dratevik.online.ui.chart.activity

import android.view.View
import android.widget.LinearLayout

internal class SetWeightAction(
    private val view: View,
    private val weight: Float
) : () -> Unit {
    override fun invoke() {
        // Views in other layout types keep their params unchanged.
        val params = view.layoutParams as? LinearLayout.LayoutParams
        params?.apply {
            this.weight = this@SetWeightAction.weight
            // Reassigning the params makes the view request a new layout with the new weight.
            view.layoutParams = params
        }
    }
}

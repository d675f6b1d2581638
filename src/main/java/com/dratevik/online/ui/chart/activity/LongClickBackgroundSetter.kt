/*
 * Highlights a view with a left- or right-rounded gray background, then passes the received Int on
 * to the wrapped listener.
 */
package com.dratevik.online.ui.chart.activity

import android.view.View
import com.dratevik.online.R
import com.lib.framework.extra.value.getViewDrawable

internal class LongClickBackgroundSetter(
    private val view: View,
    private val isLeft: Boolean,
    private val onLongClickListener: (Int) -> Unit,
) : (Int) -> Unit {
    override fun invoke(v: Int) {
        view.background = view.getViewDrawable(
            if (isLeft) R.drawable.shape_gray_e7_left_radius2_fill
            else R.drawable.shape_gray_e7_right_radius2_fill
        )
        // Runs after the background change, so the listener sees the highlighted view.
        onLongClickListener(v)
    }
}

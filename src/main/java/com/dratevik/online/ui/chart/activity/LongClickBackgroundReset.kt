/*
 * Clears the given view's background when invoked, removing any drawable set earlier.
 */
package com.dratevik.online.ui.chart.activity

import android.view.View

internal class LongClickBackgroundReset(
    private val view: View
) : () -> Unit {
    override fun invoke() {
        view.background = null
    }
}

/*
 * Click callback that closes the helper's drawer only when it is open; the clicked view is
 * ignored.
 */
package com.dratevik.online.ui.chart.helper

import android.view.View

private class DrawerClickHandler internal constructor(private val helper: ChartDrawerHelper) : (View) -> Unit {
    override operator fun invoke(view: View) {
        if (helper.isDrawerOpen) {
            helper.closeDrawer()
        }
    }
}

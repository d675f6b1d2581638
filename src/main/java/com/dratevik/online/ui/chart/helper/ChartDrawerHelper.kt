/*
 * Holds a drawer layout and the gravity of the drawer it controls. It reports the open state for
 * IDrawerState and closes the drawer only when it is open; a missing layout reads as closed.
 */
package com.dratevik.online.ui.chart.helper

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.dratevik.online.ui.chart.fragment.IDrawerState
import com.lib.framework.extra.value.booleanOrFalse

class ChartDrawerHelper : IDrawerState {
    val map by lazy { HashMap<Int, View>() }

    var drawerLayout: DrawerLayout? = null

    var drawerGravity = 0

    val isDrawerOpen: Boolean
        get() = drawerLayout?.isDrawerOpen(drawerGravity).booleanOrFalse


    fun closeDrawer() {
        if (isDrawerOpen) {
            drawerLayout?.closeDrawer(drawerGravity)
        }
    }

    override fun isOpenState(): Boolean =
        isDrawerOpen

}

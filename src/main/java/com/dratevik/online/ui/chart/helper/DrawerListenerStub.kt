/*
 * Implements every DrawerLayout.DrawerListener callback with an empty body, so registering it
 * reacts to no slide, open, close or state change.
 */
package com.dratevik.online.ui.chart.helper

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout

private class DrawerListenerStub : DrawerLayout.DrawerListener {
    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
    }

    override fun onDrawerOpened(drawerView: View) {
    }

    override fun onDrawerClosed(drawerView: View) {
    }

    override fun onDrawerStateChanged(newState: Int) {
    }
}

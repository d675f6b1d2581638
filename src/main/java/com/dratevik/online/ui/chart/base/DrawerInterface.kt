/*
 * Contract for taking a refresh flag and an IDrawerState object.
 */
package com.dratevik.online.ui.chart.base

import com.dratevik.online.ui.chart.fragment.IDrawerState

interface DrawerInterface {
    fun setRefreshState (isRefresh: Boolean)
    fun setIDrawerState (idDrawerState: IDrawerState)
}

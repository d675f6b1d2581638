/*
 * Declares a single check for whether a drawer is open.
 */
package com.dratevik.online.ui.chart.fragment

/**
 * 抽屉状态接口
 */
interface IDrawerState {
    fun isOpenState(): Boolean
}

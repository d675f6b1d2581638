/*
 * Function object that empties the helper's view map each time it is invoked.
 */
package com.dratevik.online.ui.chart.helper

private class ClearMapAction internal constructor(private val helper: ChartDrawerHelper) : () -> Unit {
    override operator fun invoke() {
        helper.map.clear()
    }
}

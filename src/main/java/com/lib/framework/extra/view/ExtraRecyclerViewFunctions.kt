package com.lib.framework.extra.view

import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * Smooth scrolling to a position at a chosen speed.
 */
object ExtraRecyclerViewFunctions {

    /**
     * @param direction 1 snaps the target item to the end, -1 to the start
     * @param speed milliseconds per inch of scrolling
     */
    @JvmStatic
    fun smoothScrollToPosition(recyclerView: RecyclerView?, position: Int, direction: Int, speed: Float) {
        val rv = recyclerView ?: return
        val manager = rv.layoutManager ?: return
        if (position < 0) return
        val scroller = object : LinearSmoothScroller(rv.context) {
            override fun getVerticalSnapPreference(): Int = if (direction > 0) SNAP_TO_END else SNAP_TO_START

            override fun getHorizontalSnapPreference(): Int = if (direction > 0) SNAP_TO_END else SNAP_TO_START

            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
                speed / displayMetrics.densityDpi
        }
        scroller.targetPosition = position
        manager.startSmoothScroll(scroller)
    }
}

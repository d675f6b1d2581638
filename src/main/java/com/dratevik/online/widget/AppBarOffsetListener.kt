/*
 * Forwards app-bar scroll changes to the target button as collapsed or not, so target must be set
 * before the first callback.
 */
package com.dratevik.online.widget

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

class AppBarOffsetListener : AppBarLayout.OnOffsetChangedListener {
    var lastOffset = 0
    lateinit var target: HomeEventBtnView
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        if (lastOffset != verticalOffset) {
            lastOffset = verticalOffset
            val maxScroll = appBarLayout?.totalScrollRange?.toFloat() ?: return
            if (maxScroll == 0f) {
                return
            }
            // The offset runs from zero down to minus the range, so -190 over 200 gives 0.95,
            // which still counts as not collapsed.
            val percentage = abs(verticalOffset / maxScroll)
            target.updateScrollState(percentage > 0.95f)
        }
    }
}

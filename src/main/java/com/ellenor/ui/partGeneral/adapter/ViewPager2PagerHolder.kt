/*
 * Wraps one page view as a ViewHolder and makes it fill the page.
 */
package com.ellenor.ui.partGeneral.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ellenor.ui.util.size

/**
 * @Description ViewPager2对应的ViewHolder
 *
 */
class ViewPager2PagerHolder(view: View) : RecyclerView.ViewHolder(view) {
    init {
        val p: ViewGroup.LayoutParams? = view.layoutParams
        // A view with no layout params, or not match-parent in both directions, goes to size with
        // match-parent width and height.
        if (p != null && p.width == ViewGroup.LayoutParams.MATCH_PARENT && view.layoutParams?.height == ViewGroup.LayoutParams.MATCH_PARENT) {
            // 如果小于0，就全屏
        } else {
            view.size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }
}

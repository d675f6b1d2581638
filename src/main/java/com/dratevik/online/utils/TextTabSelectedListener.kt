/*
 * On each selection, calls onSelect for every tab whose custom view is a TextView, with that tab's
 * index and the new and previous selections, then stores the new selection. tabLayout and
 * textChangeListener must be assigned first.
 */
package com.dratevik.online.utils

import android.widget.TextView
import com.google.android.material.tabs.TabLayout

class TextTabSelectedListener : TabLayout.OnTabSelectedListener {
    lateinit var tabLayout: TabLayout
    lateinit var textChangeListener: TabLayoutUtil.TextTabChange
    private var lastPosition: Int = 0
    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.run {
            // The selection is read from the custom view's Int tag, not from tab.position, and a
            // missing tag counts as 0. Going from 0 to a tab tagged 2 calls onSelect(view, i, 2,
            // 0) for each tab.
            val select = this.customView?.tag as? Int ?: 0
            tabLayout.run {
                for (i in 0 until tabCount) {
                    val view = this.getTabAt(i)?.customView as? TextView?:continue
                    textChangeListener.onSelect(
                        view,
                        i,
                        select,
                        lastPosition
                    )
                }
            }
            lastPosition = select
        }
    }
}

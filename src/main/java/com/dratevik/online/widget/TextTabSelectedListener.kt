/*
 * Refreshes every text tab when a tab is selected, telling the listener each tab's position along
 * with the new and the previous selected index. listener and tabLayout are lateinit and must be
 * set first.
 */
package com.dratevik.online.widget

import android.widget.TextView
import com.google.android.material.tabs.TabLayout

/**
 *
 * 文本Tab的TabLayout选中监听
 */
class TextTabSelectedListener() :TabLayout.OnTabSelectedListener{

    lateinit var listener: TabLayoutUtil.TextTabChange

    lateinit var tabLayout: TabLayout

    var lastPosition = 0

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.apply {
            // The index comes from the custom view's Int tag, not from tab.position; a missing or
            // non-Int tag counts as 0.
            val selectedIndex = (customView?.tag as? Int) ?: 0
            for (position in 0 until tabLayout.tabCount){
                (tabLayout.getTabAt(position)?.customView as? TextView)?.also {
                    listener.onSelect(it,position,selectedIndex,lastPosition)
                }
            }
            lastPosition = selectedIndex
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }
}

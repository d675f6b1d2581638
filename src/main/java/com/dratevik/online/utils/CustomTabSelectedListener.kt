/*
 * Forwards TabLayout selection and unselection of tabs that carry a custom view to a
 * TabLayoutUtil.CustomTabChange, passing a ViewHolder and the tab position. Reselection is
 * ignored.
 */
package com.dratevik.online.utils

import com.google.android.material.tabs.TabLayout
import com.dratevik.online.utils.TabLayoutUtil.ViewHolder

class CustomTabSelectedListener : TabLayout.OnTabSelectedListener {
    /**
     * Must be assigned before the first selection event, or reading it throws.
     */
    lateinit var customChangeListener: TabLayoutUtil.CustomTabChange

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?:return
        tab.customView?:return
        // Reuses a ViewHolder kept in the tab's tag, else wraps the custom view in a new holder
        // that is not stored back. A tag of another type makes the cast throw.
        val holder=(tab.tag ?: ViewHolder(tab.customView!!)) as ViewHolder
        if (tab.customView!=null){
            customChangeListener.unselected(holder,tab.position)
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?:return
        tab.customView?:return
        val holder=(tab.tag ?: ViewHolder(tab.customView!!)) as ViewHolder
        if (tab.customView!=null){
            customChangeListener.selected(holder,tab.position)
        }

    }
}

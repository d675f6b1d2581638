/*
 * Passes selection changes of tabs that have a custom view to the CustomTabChange callback,
 * wrapped in a ViewHolder. Tabs with no custom view are ignored, and reselecting a tab does
 * nothing. customChange is lateinit, so it must be set before any tab event fires.
 */
package com.dratevik.online.widget

import com.google.android.material.tabs.TabLayout

/**
 * 自定义视图Tab的TabLayout选中监听
 */
class CustomTabSelectedListener() :TabLayout.OnTabSelectedListener{

    lateinit var customChange: TabLayoutUtil.CustomTabChange

    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab == null || tab.customView == null){
            return
        }
        // The tag is reused when present, and a tag of any other type makes this cast throw. With
        // no tag, a new holder with an empty views cache is built on every call and is never
        // stored.
        val holder = (tab.tag ?: TabLayoutUtil.ViewHolder(tab.customView!!)) as TabLayoutUtil.ViewHolder
        tab.customView?.also {
            customChange.selected(holder,tab.position)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        if (tab == null || tab.customView == null){
            return
        }
        val holder = (tab.tag ?: TabLayoutUtil.ViewHolder(tab.customView!!)) as TabLayoutUtil.ViewHolder
        tab.customView?.also {
            customChange.unselected(holder,tab.position)
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}

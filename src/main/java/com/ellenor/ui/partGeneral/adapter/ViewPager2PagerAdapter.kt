/*
 * Presents a fixed list of ready-made views as pages of a RecyclerView-backed pager, one page per
 * list entry.
 */
package com.ellenor.ui.partGeneral.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * @Description ViewPager2适配器
 *
 */
class ViewPager2PagerAdapter(val list: List<View>) : RecyclerView.Adapter<ViewPager2PagerHolder>() {

    //需要重写，不然会复用
    override fun getItemViewType(position: Int): Int {
        // Each page gets its own view type, so onCreateViewHolder wraps list[viewType], the page's
        // own view, and holders are never reused across pages.
        return position
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewPager2PagerHolder {
        return ViewPager2PagerHolder(list[viewType])
    }

    override fun onBindViewHolder(holder: ViewPager2PagerHolder, position: Int) {

    }
}

/*
 * Base RecyclerView adapter that owns a fresh list. It offers append, replace and positional
 * insert helpers, each notifying the matching change, and binds each row through the bindData
 * extension.
 */
package com.lib.turms.ui.base

import android.content.Context
import com.lib.turms.ui.base.adapter.EasyRVAdapter
import com.lib.turms.ui.base.adapter.EasyRVHolder

abstract class BaseAdapter<T>(
    context: Context,
    vararg layoutIds: Int
) : EasyRVAdapter<T>(context, arrayListOf(), *layoutIds) {

    open fun insert(list: List<T>) {
        // Appending 2 items to a list of 3 notifies the inserted range (3, 2).
        val start = mList.size
        mList.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    open fun refresh(list: List<T>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    open fun insert(position: Int, t: T) {
        // Out-of-range positions are silently ignored, including position == size; insert(t)
        // appends instead.
        if (position < 0 || position >= mList.size) return
        mList.add(position, t)
        notifyItemInserted(position)
    }

    open fun insert(t: T) {
        mList.add(t)
        notifyItemInserted(mList.size - 1)
    }


    override fun onBindData(holder: EasyRVHolder, position: Int, data: T) {
        holder.bindData(position, data)
    }

    abstract fun EasyRVHolder.bindData(position: Int, it: T)

}

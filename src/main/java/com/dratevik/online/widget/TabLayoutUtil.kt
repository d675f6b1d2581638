/*
 * Shared callback interfaces and a view holder for the tab selection listeners, plus a helper that
 * resizes a view.
 */
package com.dratevik.online.widget

import android.util.SparseArray
import android.view.View
import android.widget.TextView

object TabLayoutUtil{

    interface TextTabChange {
        fun init(currentView: TextView, currentIndex:Int)
        fun onSelect(selectedView:TextView, currentIndex:Int, tabSelectIndex:Int, tabLastSelectIndex:Int)
    }

    interface CustomTabChange {
        fun init(holder:ViewHolder, currentIndex: Int)
        fun selected(holder:ViewHolder, currentIndex:Int)
        fun unselected(holder:ViewHolder, currentIndex:Int)
    }

    class ViewHolder(val root:View){
        val views = SparseArray<View>()
    }

    var timeout = 60L

    /**
     * A null width or height leaves that dimension unchanged, and a view without layout params is
     * left as it is. Assigning the params back makes the view request a new layout.
     */
    fun setViewSize(view:View?, width:Int?, height:Int?){
        if (view == null){
            return
        }
        val params = view.layoutParams
        height?.apply {
            view.layoutParams?.apply {
                this.height = height
            }
        }
        width?.apply {
            view.layoutParams?.apply {
                this.width = width
            }
        }
        view.layoutParams = params
    }
}

/*
 * A scroll listener added by attachToRecyclerView calls update on every scroll. update compares
 * the LinearLayoutManager's visible range with the range stored from the previous call and reports
 * only the difference. Scroll-state changes go straight to onStatusChange as scrolling or idle.
 * The range is stored even while no listener is set, so positions that came into view then are not
 * reported later.
 */
package com.dratevik.online.widget

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Tells a listener which adapter positions come into and go out of view while a list scrolls, and when scrolling
 * starts and stops. Written from its callers (the file was missing).
 */
class OnItemEnterOrExitVisibleHelper {

    interface OnScrollStatusListener {
        fun onSelectEnterPosition(position: Int)
        fun onSelectExitPosition(position: Int)
        fun onStatusChange(isScrolling: Boolean)
    }

    private var listener: OnScrollStatusListener? = null
    /**
     * These hold the last visible range. The value -1 means there is none yet, so the first update
     * reports every visible position as entering.
     */
    private var first = -1
    private var last = -1

    fun setOnScrollStatusListener(listener: OnScrollStatusListener?) {
        this.listener = listener
    }

    fun attachToRecyclerView(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                listener?.onStatusChange(newState != RecyclerView.SCROLL_STATE_IDLE)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                update(recyclerView)
            }
        })
    }

    private fun update(recyclerView: RecyclerView) {
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val newFirst = manager.findFirstVisibleItemPosition()
        val newLast = manager.findLastVisibleItemPosition()
        if (newFirst == first && newLast == last) return
        val l = listener
        if (l != null) {
            // Exits are reported before entries. For example, a range of 2..5 that becomes 4..7
            // gives exits 2 and 3, then entries 6 and 7. When the list empties, both new ends are
            // -1, so every old position exits and the entry loop is skipped.
            if (first >= 0) for (p in first..last) if (p < newFirst || p > newLast) l.onSelectExitPosition(p)
            if (newFirst >= 0) for (p in newFirst..newLast) if (p < first || p > last) l.onSelectEnterPosition(p)
        }
        first = newFirst
        last = newLast
    }
}

/*
 * Calls onLoadMore near the end of a linear list, and on every scroll it reports whether the list
 * is scrolled past item 20.
 */
package com.dratevik.online.chat

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class RecyclerScrollMoreListener(
    val layoutManager: LinearLayoutManager,
    val onLoadMore: () -> Unit,
    val onJump: (Boolean) -> Unit
) : RecyclerView.OnScrollListener() {
    private var lastItemCount = 0

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        val totalItemCount = layoutManager.itemCount
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        if (totalItemCount < lastItemCount) {
            lastItemCount = totalItemCount
        }
        if (totalItemCount > lastItemCount) {
            lastItemCount = totalItemCount
        }

        // Fires on each scroll while within 10 items of the end, for example position 95 of 100,
        // so it can repeat. An empty list gives position -1, which still fires.
        if (lastVisibleItemPosition + 10 > totalItemCount) {
            onLoadMore()
        }

        onJump(lastVisibleItemPosition > 20)
    }
}

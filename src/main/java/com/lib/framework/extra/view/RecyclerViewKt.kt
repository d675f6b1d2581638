/*
 * Extension helpers for a nullable RecyclerView that look up a view holder, install a layout
 * manager with an adapter, turn off item animations, or move the list to a position. Each one
 * returns early, or returns null, when the receiver is null, so callers can pass a view that may
 * be absent. The forced scroll first cancels any touch on the parent and then scrolls. The two
 * smooth-scroll helpers both delegate to ExtraRecyclerViewFunctions.smoothScrollToPosition,
 * passing 1 or -1 as the third argument.
 */
@file:JvmName("RecyclerViewKt")

package com.lib.framework.extra.view

import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager

fun <K : RecyclerView.ViewHolder> RecyclerView?.getViewHolderAt(position: Int): K? {
    // Position must lie in 0 until itemCount, and a missing adapter counts as zero items; with 5
    // items, positions -1 and 5 both return null.
    if (this == null || (adapter?.itemCount ?: 0) <= 0 || position < 0 || position >= adapter?.itemCount ?: 0) return null
    // Also null when no holder is currently laid out for that position, for example when the row
    // is scrolled off screen.
    return (findViewHolderForAdapterPosition(position) as? K)
}

fun RecyclerView?.setupGridLayout(adapter: RecyclerView.Adapter<*>?, spanCount: Int) {
    if (this == null) return
    this.layoutManager = GridLayoutManager(context, spanCount, GridLayoutManager.VERTICAL, false)
    // Unlike the linear helpers, the adapter is assigned even when null, which clears any existing
    // one.
    this.adapter = adapter
}

fun RecyclerView?.setHorizontalLinearLayout(adapter: RecyclerView.Adapter<*>?): LinearLayoutManager? {
    if (this == null) return null
    if (adapter != null) {
        this.adapter = adapter
    }
    // The manager is attached inside apply and then returned, so the caller can tune the same
    // instance. The adapter is replaced only when a non-null one is given.
    return (LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false).apply {
        this@setHorizontalLinearLayout.layoutManager = this
    })
}

fun RecyclerView?.setVerticalLinearLayout(adapter: RecyclerView.Adapter<*>?): LinearLayoutManager? {
    if (this == null) return null
    if (adapter != null) {
        this.adapter = adapter
    }
    return (LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false).apply {
        this@setVerticalLinearLayout.layoutManager = this
    })
}

fun RecyclerView?.disableItemAnimator() {
    (this?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    this?.itemAnimator = null
}

fun RecyclerView?.scrollToPositionWithOffsetForced(position: Int, offset: Int) {
    if (this == null) return

    // cancel any touch gesture still in progress on the parent before jumping
    try {
        // The cancel event uses the same down and event time at point (0,0). Any exception is
        // swallowed, such as a parent that is not a ViewGroup, so the scroll below still runs.
        val now = SystemClock.uptimeMillis()
        val cancelEvent = MotionEvent.obtain(
                now,
                now,
                MotionEvent.ACTION_CANCEL,
                0F,
                0F,
                0
        )
        (parent as ViewGroup).dispatchTouchEvent(cancelEvent)
    } catch (e: Exception) {
        //do nothing
    }

    // The plain scroll runs for every layout manager. The when below adds the offset only for the
    // listed manager types; others keep just this jump.
    scrollToPosition(position)

    when (layoutManager) {
        is LinearLayoutManager -> {
            val layoutManager = layoutManager as LinearLayoutManager
            layoutManager.scrollToPositionWithOffset(position, offset)
        }
        is GridLayoutManager -> {
            val layoutManager = layoutManager as GridLayoutManager
            layoutManager.scrollToPositionWithOffset(position, offset)
        }
        is StaggeredGridLayoutManager -> {
            val layoutManager = layoutManager as StaggeredGridLayoutManager
            layoutManager.scrollToPositionWithOffset(position, offset)
        }
    }
}

/**
 * Forward and backward differ only in the 1 or -1 passed on.
 */
fun RecyclerView?.smoothScrollForward(position: Int, speed: Float) = ExtraRecyclerViewFunctions.smoothScrollToPosition(this, position, 1, speed)

fun RecyclerView?.smoothScrollBackward(position: Int, speed: Float) = ExtraRecyclerViewFunctions.smoothScrollToPosition(this, position, -1, speed)

/*
 * Adapts shared touch-tracking state into a View.OnTouchListener. Each onTouch call passes the
 * stored view, timing and coordinate refs, long-press runnable and delay, and callbacks to
 * handleTouchEventDelegate, together with the touched view and event. It returns the delegate's
 * boolean as the consumed flag. Ref.LongRef and Ref.IntRef are mutable holders, so values written
 * through them persist between events.
 */
package com.dratevik.online.utils.extra

import android.view.MotionEvent
import android.view.View
import kotlin.jvm.internal.Ref

class LongTouchListener(
    private val trackedView: View,
    private val lastTouchTime: Ref.LongRef,
    private val longPressRunnable: Runnable,
    private val longPressDelay: Long,
    private val startX: Ref.IntRef,
    private val startY: Ref.IntRef,
    private val targetView: View,
    private val onLongTouch: (View.() -> Unit)?,
    private val onSpeedTouch: (() -> Unit)?
) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return handleTouchEventDelegate(
            trackedView,
            lastTouchTime,
            longPressRunnable,
            longPressDelay,
            startX,
            startY,
            targetView,
            onLongTouch,
            onSpeedTouch,
            v,
            event
        )
    }
}

/*
 * Plain FrameLayout container whose two touch overrides only return false.
 */
package com.dratevik.online.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * 既不拦截也不消费触摸事件的 FrameLayout
 */
class InterceptTouchFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Returning false lets gestures pass on to the children instead of being taken here.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    /**
     * Returning false sends touches the children leave unhandled back up to the parent.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return false
    }
}

/*
 * Lets a FrameLayout be dragged vertically with the finger, then closes or springs back on
 * release. Each move adds the change in raw screen Y to translationY. On release, a translation
 * beyond 300 px snaps back to 0 and calls onClose. Anything less animates back to 0 over 200 ms.
 */
package com.dratevik.online.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class CustomDragViewV1 : FrameLayout {

    constructor(context: Context?) : super(context!!) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private var closeListener: DragListener? = null

    private fun init() {}

    fun setDragListener(listener: DragListener?) {
        closeListener = listener
    }

    interface DragListener {
        fun onClose()
    }

    /**
     * Returning true for ACTION_DOWN keeps the later move and up events coming. Any other action
     * returns false.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchY = event.rawY
                dragDelta = 0f
            }
            MotionEvent.ACTION_MOVE -> {
                // Uses raw screen coordinates because event.y is relative to this view, which
                // moves during the drag.
                val rawY = event.rawY
                dragDelta = rawY - lastTouchY
                translationY += dragDelta

                lastTouchY = rawY
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> settle()
            else -> return false
        }
        return true
    }

    private fun settle() {
        // Only downward drags can close. Upward drags give a negative translation and animate
        // back.
        if (translationY > 300) {
            translationY = 0f
            closeListener?.onClose()
        } else {
            animate().translationY(0f)
                .setDuration(200).start()
        }
    }

    private var dragDelta: Float = 0f
    private var lastTouchY: Float = 0f
}

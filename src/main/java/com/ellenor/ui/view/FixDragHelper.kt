/*
 * Tracks each touch gesture from its down event to decide whether it is a drag along the
 * configured axis, and tells the view's parent whether to keep out of that gesture. init reads the
 * axis and ratio from XML attributes once. onInterceptTouchEvent must then get every event of the
 * gesture, because downX, downY and isDragged carry over between calls.
 */
package com.ellenor.ui.view

import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.ellenor.ui.R
import kotlin.math.abs

/**
 * 用于修复拖动和横向滑动冲突
 * 将XML Layout中属性[orientation]设置为[FixDragLayout]，[android:orientation]设置内部容器的[orientation]
 * 如果内部容器在上下方向（[orientation]为[VERTICAL]），即当左右滑动时，拦截点击事件,否则上下滑动拦截
 */
class FixDragHelper(private val view: View) {
    val HORIZONTAL = 0
    val VERTICAL = 1

    //容器方向,当左右滑动时，拦截点击事件
    private var orientation = HORIZONTAL

    //默认方向长度/滑动方向长度。经验值1
    var scaleChildDirection = 1f
    private var downX = 0f
    private var downY = 0f
    //是否已经拖动
    private var isDragged = false
    /**
     * Halved below with integer division, so a slop of 8 px lets a drag start after more than 4
     * px.
     */
    private val touchSlop = ViewConfiguration.get(view.context).scaledTouchSlop


    fun init(attrs: AttributeSet?) {
        attrs ?: return
        view.context.obtainStyledAttributes(attrs, R.styleable.FixDragLayout).apply {
            orientation = getInt(R.styleable.FixDragLayout_android_orientation, HORIZONTAL)
            scaleChildDirection = getFloat(R.styleable.FixDragLayout_scaleChildDirection, 1f)
            recycle()
        }
    }

    fun onInterceptTouchEvent(ev: MotionEvent) {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                isDragged = false
                //不让父级拦截
                view.parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                isDragged = false
                //让父级拦截
                view.parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_MOVE -> {
                // Once a gesture counts as a drag it stays one until up or cancel, so later moves
                // skip the test.
                if (isDragged.not()) {
                    val deltaX: Float = abs(ev.x - downX)
                    val deltaY: Float = abs(ev.y - downY)
                    if (orientation == HORIZONTAL) {
                        // With scaleChildDirection 2 and deltaY 10, deltaX must exceed 5; larger
                        // values favour the configured axis.
                        isDragged = deltaX > touchSlop / 2 && deltaX > deltaY / scaleChildDirection
                    } else if (orientation == VERTICAL) {
                        isDragged = deltaY > touchSlop / 2 && deltaY > deltaX / scaleChildDirection
                    }
                }
                //为true时阻止父级拦截
                view.parent.requestDisallowInterceptTouchEvent(isDragged)
            }
        }
    }

}

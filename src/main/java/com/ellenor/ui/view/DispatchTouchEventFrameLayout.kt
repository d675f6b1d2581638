/*
 * Lets a caller take over touch dispatch of a FrameLayout through a lambda that can be set at any
 * time.
 */
package com.ellenor.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * 可重写[dispatchTouchEvent]的[FrameLayout]
 */
@SuppressLint("RtlHardcoded")
open class DispatchTouchEventFrameLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {

    //替代dispatchTouchEvent的返回值,为null时使用系统方法
    var onDispatchTouchEventListener: ((ev: MotionEvent?) -> Boolean)? = null

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // A non-null listener's result is returned and super is skipped, so children get events
        // through the FrameLayout path only while the listener is null.
        return onDispatchTouchEventListener?.invoke(ev) ?: super.dispatchTouchEvent(ev)
    }
}

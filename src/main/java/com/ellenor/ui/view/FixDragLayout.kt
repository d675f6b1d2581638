/*
 * A FrameLayout that passes every event it is asked to intercept to a FixDragHelper built on
 * itself, so the parent is kept out of drags along the axis set in XML.
 */
package com.ellenor.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

/**
 * 用于修复拖动和横向滑动冲突
 * 将XML Layout中属性[orientation]设置为[FixDragLayout]，[android:orientation]设置内部容器的[orientation]
 * 如果内部容器在上下方向（[orientation]为[VERTICAL]），即当左右滑动时，拦截点击事件,否则上下滑动拦截
 */
class FixDragLayout @JvmOverloads constructor(context: Context,
                                              attrs: AttributeSet? = null,
                                              defStyleAttr: Int = 0) :
        DispatchTouchEventFrameLayout(context, attrs, defStyleAttr) {
    val helper by lazy { FixDragHelper(this) }

    init {
        helper.init(attrs)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        helper.onInterceptTouchEvent(ev)
        // The helper only sets the parent's flag; the intercept result stays that of the
        // superclass.
        return super.onInterceptTouchEvent(ev)
    }

}

/*
 * Click listener that ignores clicks arriving within intervalMillis of the last accepted one and
 * passes accepted clicks to invokeClick, which by default runs clickCallback.
 */
package com.lib.framework.extra.view

import android.view.View
import com.lib.framework.extra.value.monotonicMillis

abstract class OnMultiClickListener(
    /**
     * 点击间隔
     */
    val intervalMillis: Long = 500,
    var clickCallback: (View) -> Unit = {}
) : View.OnClickListener {
    /**
     * 最后一次点击时间
     */
    var lastClickTime: Long = 0

    // Overriding onClick would bypass the throttle; override invokeClick instead.
    @Deprecated("请勿覆写此方法")
    override fun onClick(v: View) {
        // With a 500 ms interval, clicks at 1000, 1300 and 1600 ms pass, drop and pass (300 < 500,
        // then 600 ≥ 500).
        if (monotonicMillis() - lastClickTime >= intervalMillis) {
            lastClickTime = monotonicMillis()
            invokeClick(v)
        }
    }


    open fun invokeClick(v: View) {
        clickCallback(v)
    }
}

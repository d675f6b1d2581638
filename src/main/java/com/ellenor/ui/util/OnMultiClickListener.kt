/*
 * Click listener that drops any click arriving less than time milliseconds after the last accepted
 * one and passes the rest to onMultiClick, which by default calls click.
 */
package com.ellenor.ui.util

import android.view.View

/**
 * 防止快速点击
 *
 * @property click Function1<View, Unit>
 * @property time Long
 */
abstract class OnMultiClickListener(
    private val time: Long = 500L,
    var click: (View) -> Unit = {}
) : View.OnClickListener {

    private var lastClickTime = 0L

    @Deprecated(message = "请勿覆写此方法")
    override fun onClick(v: View) {
        if (currentTimeStamp - lastClickTime >= time) {
            lastClickTime = currentTimeStamp
            onMultiClick(v)
        }
    }

    open fun onMultiClick(v: View) {
        click.invoke(v)
    }
}

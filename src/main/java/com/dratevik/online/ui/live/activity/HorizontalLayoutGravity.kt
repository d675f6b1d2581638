/*
 * Pins the aspect-ratio button to the bottom-start corner at wrap-content size.
 */
package com.dratevik.online.ui.live.activity

import android.view.Gravity
import android.widget.FrameLayout

/**
 * 水平直播间，播放器调整图标的位置函数
 */
object HorizontalLayoutGravity : (FrameLayout?) -> Unit {
    override fun invoke(flAspectRatio: FrameLayout?) {
        // New params reset margins to zero, so HorizontalLayoutMargins must run after this.
        flAspectRatio?.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.START or Gravity.BOTTOM
        }
    }
}

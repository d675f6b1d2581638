/*
 * Pins the vertical room's aspect-ratio button to the bottom-end corner at wrap-content size.
 */
package com.dratevik.online.ui.live.activity

import android.view.Gravity
import android.widget.FrameLayout

/**
 * 垂直直播间，播放器调整图标位置函数
 */
object VerticalLayoutGravity : (FrameLayout?) -> Unit {
    override fun invoke(flAspectRatioSwitch: FrameLayout?) {
        // Fresh params zero the margins, so VerticalLayoutMargins must be applied afterwards.
        flAspectRatioSwitch?.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.END or Gravity.BOTTOM
        }
    }
}

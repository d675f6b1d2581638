/*
 * Sets 23dp and 66dp margins on the vertical room's aspect-ratio button. It must run after
 * VerticalLayoutGravity, whose new layout params clear the margins.
 */
package com.dratevik.online.ui.live.activity

import android.widget.FrameLayout
import com.lib.framework.extra.value.dpToPx
import com.lib.framework.extra.view.setMargins

/**
 * 垂直直播间，播放器调整图标位置设置外边距函数
 */
object VerticalLayoutMargins : (FrameLayout?) -> Unit {
    override fun invoke(flAspectRatioSwitch: FrameLayout?) {
        flAspectRatioSwitch?.setMargins(dpToPx(23), null, null, dpToPx(66))
    }
}

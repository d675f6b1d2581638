/*
 * Sets 32dp and 72dp margins on the horizontal room's aspect-ratio button. It must run after
 * HorizontalLayoutGravity, because that step replaces the layout params. A null view is ignored.
 */
package com.dratevik.online.ui.live.activity

import android.widget.FrameLayout
import com.lib.framework.extra.value.dpToPx
import com.lib.framework.extra.view.setMargins

/**
 * 水平直播间，播放器调整图标位置设置外边距函数
 */
object HorizontalLayoutMargins : (FrameLayout?) -> Unit {
    override fun invoke(flAspectRatio: FrameLayout?) {
        flAspectRatio?.setMargins(dpToPx(32), null, null, dpToPx(72))
    }
}

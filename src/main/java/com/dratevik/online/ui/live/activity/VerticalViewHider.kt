/*
 * Hides a vertical live-room view with setGone; null is ignored.
 */
package com.dratevik.online.ui.live.activity

import android.view.View
import com.lib.framework.extra.view.setGone

/**
 * 隐藏垂直直播间的 View
 */
object VerticalViewHider : (View?) -> Unit {
    override fun invoke(v: View?) {
        v?.setGone()
    }
}

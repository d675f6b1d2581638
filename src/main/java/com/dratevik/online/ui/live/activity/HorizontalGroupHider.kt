/*
 * Hides a horizontal live-room ViewGroup with setGone; a null group is ignored.
 */
package com.dratevik.online.ui.live.activity

import android.view.ViewGroup
import com.lib.framework.extra.view.setGone

/**
 * 隐藏水平直播间的 ViewGroup
 */
object HorizontalGroupHider : (ViewGroup?) -> Unit {
    override fun invoke(it: ViewGroup?) {
        it?.setGone()
    }
}

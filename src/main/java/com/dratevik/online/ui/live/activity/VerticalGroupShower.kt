/*
 * Shows a vertical live-room ViewGroup via show(); a null group is ignored.
 */
package com.dratevik.online.ui.live.activity

import android.view.ViewGroup
import com.lib.framework.extra.view.show

/**
 * 显示垂直直播间的 ViewGroup
 */
object VerticalGroupShower : (ViewGroup?) -> Unit {
    override fun invoke(vg: ViewGroup?) {
        vg?.show()
    }
}

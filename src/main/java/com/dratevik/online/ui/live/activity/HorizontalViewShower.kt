/*
 * Makes a horizontal live-room view visible through show(); null is ignored.
 */
package com.dratevik.online.ui.live.activity

import android.view.View
import com.lib.framework.extra.view.show

/**
 * 显示水平直播间的 View
 */
object HorizontalViewShower : (View?) -> Unit {
    override fun invoke(v: View?) {
        v?.show()
    }
}

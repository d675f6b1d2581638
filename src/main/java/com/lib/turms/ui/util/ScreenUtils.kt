/*
 * Reports the screen's width and height as they would be in portrait. In any orientation other
 * than portrait, the two display-metric pixel sizes are swapped. Each value is read from the
 * application context once and then cached.
 */
package com.lib.turms.ui.util

import android.content.Context
import android.content.res.Configuration
import com.lib.turms.Turms

object ScreenUtils {

    /** 当前屏幕的宽度 */
    val screenWidth: Int by lazy(LazyThreadSafetyMode.NONE) {
        screenWidth()
    }

    /** 当前屏幕的高度 */
    val screenHeight: Int by lazy(LazyThreadSafetyMode.NONE) {
        screenHeight()
    }

    private fun screenWidth(context: Context = Turms.application): Int {
        return if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            context.resources.displayMetrics.widthPixels
        } else {
            context.resources.displayMetrics.heightPixels
        }
    }

    private fun screenHeight(context: Context = Turms.application): Int {
        return if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            context.resources.displayMetrics.heightPixels
        } else {
            context.resources.displayMetrics.widthPixels
        }
    }
}

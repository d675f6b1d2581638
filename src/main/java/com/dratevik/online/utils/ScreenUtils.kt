/*
 * Gives screen dimensions and scales sizes from a UI design width to real pixels. Width and height
 * are read by their portrait meaning, so in landscape the two display metrics are swapped. Both
 * are lazy and read once from the application context, so later rotations do not change them.
 */
package com.dratevik.online.utils

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import com.dratevik.online.app.MyApplication
import com.lib.framework.extra.value.coerceAtLeastInt

object ScreenUtils {

    private fun Context.getScreenWidth() =
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            resources.displayMetrics.widthPixels
        } else {
            resources.displayMetrics.heightPixels
        }

    private fun Context.getScreenHeight() =
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            resources.displayMetrics.heightPixels
        } else {
            resources.displayMetrics.widthPixels
        }

    @JvmStatic
    val screenWidthPx by lazy { MyApplication.app.getScreenWidth() }
    @JvmStatic
    val screenHeightPx by lazy { MyApplication.app.getScreenHeight() }

    val isLandscape: Boolean
        get() {
            return MyApplication.app.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        }

    /**
     * UI设计图的宽度，用于适配布局
     */
    private val designWidth by lazy {
        try {
            MyApplication.app.packageManager.getApplicationInfo(
                MyApplication.app.packageName,
                PackageManager.GET_META_DATA
            ).metaData.getInt("design_width_in_dp", 375)
        } catch (e: Exception) {
            375
        }
    }

    /**
     * Positive values scale by screenWidthPx / designWidth, are truncated and kept at least 1;
     * zero and negatives give 0. Example: width 1080, design 375, 10 gives 28.8, which becomes 28;
     * 1 gives 2.88, which becomes 2.
     */
    fun Int.designPxToScreenPx(): Int {
        return if (this > 0) ((toDouble() * screenWidthPx / designWidth).toInt()).coerceAtLeastInt(1) else 0
    }
}

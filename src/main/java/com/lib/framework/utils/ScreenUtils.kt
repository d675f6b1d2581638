/*
 * Screen-size helpers that always report sizes as in portrait, plus a scale factor based on a
 * design width. The width and height getters swap the display metrics in landscape. The lazy
 * properties compute their values once from the Ext application context. designWidth reads the
 * "design_width_in_dp" manifest meta-data and falls back to 375. scaleByDesignWidth multiplies by
 * the current width over that design width.
 */
package com.lib.framework.utils

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import com.lib.framework.Ext

object ScreenUtils {

    @JvmStatic fun getScreenHeight(context: Context): Int {
        // In landscape, widthPixels is the long side, so this still returns the portrait height.
        return if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            context.resources.displayMetrics.heightPixels
        } else {
            context.resources.displayMetrics.widthPixels
        }
    }

    @JvmStatic fun getScreenWidth(context: Context): Int {
        return if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            context.resources.displayMetrics.widthPixels
        } else {
            context.resources.displayMetrics.heightPixels
        }
    }

    /**
     * Lazy values are computed once and are not updated later, even if the display changes.
     */
    private val screenHeight: Int by lazy { getScreenHeight(Ext.getContext()) }

    val screenWidth: Int by lazy { getScreenWidth(Ext.getContext()) }

    val designWidth: Int by lazy {
        var v = 375
        try {
            val bundle = Ext.getContext().packageManager.getApplicationInfo(Ext.getContext().packageName, PackageManager.GET_META_DATA).metaData
            // A missing key gives 375 through the default. A null metaData bundle throws, and the
            // catch then keeps 375 as well.
            v = bundle.getInt("design_width_in_dp", 375)
        } catch (e: Exception) {
        }
        v
    }

    fun scaleByDesignWidth(context: Context, originPx: Float): Float {
        // Example: on a 1080-pixel-wide screen with design width 375, 10f becomes 10 × 1080 / 375
        // = 28.8f.
        return originPx * getScreenWidth(context) / designWidth
    }
}

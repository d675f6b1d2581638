package com.dratevik.online.utils.helper

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/**
 * Draws a view into a bitmap for sharing (the chart header, share banners). Written from its callers.
 */
object BitmapHelper {

    /** The view as it is laid out now; null for a missing or unmeasured view. */
    @JvmStatic
    fun viewToBitmap(view: View?): Bitmap? {
        if (view == null || view.width <= 0 || view.height <= 0) return null
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}

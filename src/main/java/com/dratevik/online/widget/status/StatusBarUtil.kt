package com.dratevik.online.widget.status

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorInt

/**
 * Status bar colour, height and the transparent bar with a view moved below it. Written from its callers (the
 * file was missing).
 */
object StatusBarUtil {

    /** Paints the status bar [color], darkened by [alpha] (0 = the colour as given, 255 = black). */
    @JvmStatic
    fun setColor(activity: Activity, @ColorInt color: Int, alpha: Int) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        val keep = 1 - alpha / 255f
        window.statusBarColor = Color.argb(
            Color.alpha(color),
            (Color.red(color) * keep + 0.5f).toInt(),
            (Color.green(color) * keep + 0.5f).toInt(),
            (Color.blue(color) * keep + 0.5f).toInt()
        )
    }

    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /**
     * Draws the layout under a transparent status bar and moves [offsetView] (a toolbar or top bar) down by the
     * bar's height, once.
     */
    @JvmStatic
    fun setTransparentForView(activity: Activity, offsetView: View?) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        if (offsetView == null || offsetView.getTag(TAG_OFFSET) == true) return
        offsetView.setTag(TAG_OFFSET, true)
        val height = getStatusBarHeight(activity)
        offsetView.layoutParams?.let { if (it.height > 0) it.height += height }
        offsetView.setPadding(offsetView.paddingLeft, offsetView.paddingTop + height, offsetView.paddingRight, offsetView.paddingBottom)
    }

    /** Hides the status bar (landscape players). */
    @JvmStatic
    fun setFullScreen(activity: Activity) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    private const val TAG_OFFSET = -0x5a7b0001
}

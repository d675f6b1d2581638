package com.dratevik.online.widget.status

import android.app.Activity
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Sets the status bar's text and icons dark (on a light bar) or light. Written from its callers (the file was
 * missing).
 */
object StatusBarTextUtil {

    @JvmStatic
    fun setDarkText(activity: Activity, dark: Boolean) {
        WindowInsetsControllerCompat(activity.window, activity.window.decorView).isAppearanceLightStatusBars = dark
    }

    /** [lightText]: light text and icons (on a dark or coloured bar), else dark ones. */
    @JvmStatic
    fun setStatusBarTextMode(activity: Activity, lightText: Boolean) {
        setDarkText(activity, !lightText)
    }
}

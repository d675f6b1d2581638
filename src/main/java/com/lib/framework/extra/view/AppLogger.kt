/*
 * Hides the soft keyboard for the window that holds the given view; if the input method service is
 * missing, nothing happens.
 */
package com.lib.framework.extra.view

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Keyboard helper used by the view extensions.
 */
object AppLogger {

    @JvmStatic
    fun hideSoftInput(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

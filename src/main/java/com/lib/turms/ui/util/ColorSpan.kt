/*
 * Colors a text range's foreground with one fixed color; text inserted at the range's start also
 * gets it.
 */
package com.lib.turms.ui.util

import android.text.Spannable
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt

class ColorSpan(@ColorInt val color: Int) : SpanType {

    override fun setSpan(spannable: Spannable, start: Int, end: Int) {
        spannable.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }
}

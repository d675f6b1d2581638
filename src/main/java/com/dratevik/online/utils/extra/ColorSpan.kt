/*
 * Applies the color held in the color field to a Spannable range as a ForegroundColorSpan.
 */
package com.dratevik.online.utils.extra

import android.text.Spannable
import android.text.style.ForegroundColorSpan

class ColorSpan : SpanType {

    var color = 0

    override fun setSpan(spannable: Spannable, start: Int, end: Int) {
        val span = ForegroundColorSpan(color)

        spannable.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }
}

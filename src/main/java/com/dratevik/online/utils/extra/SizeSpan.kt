/*
 * Applies size as an AbsoluteSizeSpan in pixels. The float is truncated, so 14.7 becomes 14.
 */
package com.dratevik.online.utils.extra

import android.text.Spannable
import android.text.style.AbsoluteSizeSpan

class SizeSpan : SpanType {
    var size: Float = 0f

    override fun setSpan(spannable: Spannable, start: Int, end: Int) {
        spannable.setSpan(AbsoluteSizeSpan(size.toInt()), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }
}

/*
 * Sets an absolute pixel text size on a range; the float is truncated, so 14.9f becomes 14.
 */
package com.lib.turms.ui.util

import android.text.Spannable
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan

class SizeSpan(val textSize: Float):SpanType {
    override fun setSpan(spannable: Spannable, start: Int, end: Int) {
        spannable.setSpan(
            AbsoluteSizeSpan(textSize.toInt()),
            start,
            end,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }

}

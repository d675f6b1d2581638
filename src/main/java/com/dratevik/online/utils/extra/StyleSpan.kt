/*
 * Maps the bold and italic flags to one Typeface style: both set gives BOLD_ITALIC and neither
 * gives NORMAL. The style is then applied as a platform StyleSpan over the given range.
 */
package com.dratevik.online.utils.extra

import android.graphics.Typeface
import android.text.Spannable

class StyleSpan : SpanType {
    var bold: Boolean = false
    var italic: Boolean = false
    override fun setSpan(spannable: Spannable, start: Int, end: Int) {
        val style = when {
            bold && italic -> Typeface.BOLD_ITALIC
            bold -> Typeface.BOLD
            italic -> Typeface.ITALIC
            else -> Typeface.NORMAL
        }
        spannable.setSpan(android.text.style.StyleSpan(style), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }
}

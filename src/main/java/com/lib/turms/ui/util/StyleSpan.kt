/*
 * Turns bold, italic and underline flags into platform spans over one range. The framework
 * StyleSpan is written with its full name because this class has the same name.
 */
package com.lib.turms.ui.util

import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import android.text.style.UnderlineSpan

class StyleSpan(
    val isBold: Boolean = false,
    val isItalic: Boolean = false,
    val hasUnderLine: Boolean = false
) : SpanType {
    override fun setSpan(spannable: Spannable, start: Int, end: Int) {
        // Both flags together map to BOLD_ITALIC; with neither flag set the result is null, so no
        // typeface span is added.
        val boldTo = if (isBold && isItalic) {
            Typeface.BOLD_ITALIC
        } else if (isBold) {
            Typeface.BOLD
        } else if (isItalic) {
            Typeface.ITALIC
        } else {
            null
        }
        if (boldTo != null) {
            spannable.setSpan(
                android.text.style.StyleSpan(boldTo),
                start,
                end,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        // Underline is a separate span, set independently of the typeface choice, so a default
        // StyleSpan() adds nothing.
        if (hasUnderLine) {
            spannable.setSpan(
                UnderlineSpan(),
                start,
                end,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }
}

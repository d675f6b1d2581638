package com.dratevik.online.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt

/**
 * Builds styled text piece by piece: each style call applies to the piece appended last.
 * Example: append("a").append("b").setForegroundColor(blue) colours only "b".
 */
class SpanUtils {
    private val builder = SpannableStringBuilder()

    /** Where the last appended piece starts. */
    private var pieceStart = 0

    fun append(text: CharSequence?): SpanUtils {
        pieceStart = builder.length
        builder.append(text ?: "")
        return this
    }

    /** Puts span (a ClickableSpan, a colour span, ...) over the last appended piece. */
    fun appendSpan(span: Any): SpanUtils {
        builder.setSpan(span, pieceStart, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    fun setForegroundColor(@ColorInt color: Int): SpanUtils = appendSpan(ForegroundColorSpan(color))

    fun foregroundColor(@ColorInt color: Int): SpanUtils = setForegroundColor(color)

    fun create(): SpannableStringBuilder = builder

    fun build(): SpannableStringBuilder = create()
}

package com.dratevik.online.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt

/**
 * Builds a styled text piece by piece: each setter styles the text appended last. Written from its callers (the
 * file was missing).
 */
class SpanUtils {

    private val builder = SpannableStringBuilder()
    private var lastStart = 0

    fun append(text: CharSequence): SpanUtils {
        lastStart = builder.length
        builder.append(text)
        return this
    }

    fun setForegroundColor(@ColorInt color: Int): SpanUtils = styleLast(ForegroundColorSpan(color))

    /** [size] in px, or in sp when [isSp]. */
    @JvmOverloads
    fun setFontSize(size: Int, isSp: Boolean = false): SpanUtils = styleLast(AbsoluteSizeSpan(size, isSp))

    fun setClickSpan(span: ClickableSpan): SpanUtils = styleLast(span)

    fun create(): SpannableStringBuilder = builder

    private fun styleLast(span: Any): SpanUtils {
        builder.setSpan(span, lastStart, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }
}

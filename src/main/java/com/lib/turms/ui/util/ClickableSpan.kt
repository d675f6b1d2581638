/*
 * Applies a styled span over a text range, using an appearance-only style when no click handler is
 * given and a clickable span otherwise; both use the optional color and underline flag.
 */
package com.lib.turms.ui.util

import android.text.Spannable
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import android.view.View
import androidx.annotation.ColorInt

class ClickableSpan(
    @ColorInt val color: Int? = null,
    val isUnderlineText: Boolean = true,
    val onClick: ((View) -> Unit)? = null
) : SpanType {

    override fun setSpan(spannable: Spannable, start: Int, end: Int) {
        when (onClick) {
            // Without a handler the span only restyles the text and gets no click callbacks.
            null -> {
                val span = object : CharacterStyle(), UpdateAppearance {
                    override fun updateDrawState(ds: TextPaint) {
                        if (color != null) {
                            ds.color = color
                        } else {
                            ds.color = ds.linkColor
                        }
                        ds.isUnderlineText = isUnderlineText
                    }
                }
                // INCLUSIVE_EXCLUSIVE makes text inserted at the start join the span, while text
                // inserted at the end stays outside.
                spannable.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            else -> {
                spannable.setSpan(object : android.text.style.ClickableSpan() {

                    override fun updateDrawState(ds: TextPaint) {
                        if (color != null) {
                            ds.color = color
                            ds.isUnderlineText = isUnderlineText
                        } else {
                            // With a null color the platform default look applies, which uses the
                            // link color and underlines regardless of isUnderlineText.
                            super.updateDrawState(ds)
                        }
                    }

                    override fun onClick(widget: View) {
                        onClick.invoke(widget)
                    }
                }, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
    }
}

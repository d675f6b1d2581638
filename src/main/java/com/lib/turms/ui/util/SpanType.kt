/*
 * Common contract for styles that TextSpan attaches to the start-inclusive, end-exclusive range of
 * a Spannable.
 */
package com.lib.turms.ui.util

import android.text.Spannable

interface SpanType {
    fun setSpan(spannable: Spannable, start: Int, end: Int)
}

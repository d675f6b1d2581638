/*
 * Shared contract that lets SizeSpan and StyleSpan apply themselves over a start to end range.
 */
package com.dratevik.online.utils.extra

import android.text.Spannable

interface SpanType {
    fun setSpan(spannable: Spannable, start: Int, end: Int)
}

/*
 * Builds styled text in two steps. add appends each segment to one string and records it with its
 * styles. build then creates a SpannableString and walks the records in order, giving each
 * segment's styles the range that segment's text occupies.
 */
package com.lib.turms.ui.util

import android.text.Spannable
import android.text.SpannableString

/**
 * 富文本制作工具类
 */
class TextSpan private constructor() {
    private val stringBuilder: StringBuilder = StringBuilder()
    private val list = arrayListOf<Pair<String, Array<out SpanType>>>()

    companion object {
        fun builder() = TextSpan()
    }


    fun add(
        string: String,
        vararg types: SpanType
    ): TextSpan {
        stringBuilder.append(string)
        list.add(string to types)
        return this
    }


    fun build(): Spannable {
        val textSpan = SpannableString.valueOf(stringBuilder.toString())
        var start = 0
        // start holds the running offset; for example, adding "ab" then "cde" gives the ranges
        // [0,2) and [2,5).
        list.forEach { triple ->
            if (triple.second.isNotEmpty()) {
                val end = start + triple.first.length
                triple.second.forEach {
                    it.setSpan(textSpan, start, end)
                }
            }
            // Advanced for unstyled segments as well, so later ranges stay aligned with the
            // concatenated string.
            start += triple.first.length
        }
        return textSpan
    }


}

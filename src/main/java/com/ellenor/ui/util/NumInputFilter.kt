/*
 * Input filter that caps numeric text at maxInteger digits before the locale's decimal separator
 * and maxDecimal digits after it. Each edit is rejected by returning "" or accepted by returning
 * source unchanged.
 */
package com.ellenor.ui.util

import android.text.InputFilter
import android.text.Spanned
import java.text.DecimalFormat

class NumInputFilter(private val maxInteger: Int, private val maxDecimal: Int) :
    InputFilter {

    val dot = (DecimalFormat().decimalFormatSymbols.decimalSeparator)

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence {
        // Only a single-character insert is treated as a possible separator.
        val separator = if (source?.length == 1) {
            source[0]
        } else null
        val destStr = dest.toString()
        // A separator typed into an empty field becomes a leading zero
        if (separator != null && separator == dot && destStr.isEmpty()) {
            return if (maxDecimal != 0) "0$dot" else "0"
        }
        if (destStr.contains(dot)) {
            val index = destStr.indexOf(dot)
            val leftString = destStr.substring(0, index)
            val leftStringLength = leftString.length
            // rightString keeps the separator, hence maxDecimal + 1: with maxDecimal 2 and "1.25",
            // ".25" has length 3, so typing after the dot is refused.
            val rightString = destStr.substring(index)
            val rightStringLength = rightString.length
            if (leftStringLength >= maxInteger && dstart <= index) {
                return ""
            }
            if (rightStringLength >= maxDecimal + 1 && dstart > index) {
                return ""
            }
        } else {
            val destLength = destStr.length
            if (maxDecimal == 0 && separator == dot) {
                return ""
            }
            // Example: with maxInteger 3 and text "12", pasting "45.6" gives inserted "45", and 2
            // - 0 + 2 = 4 > 3, so the paste is refused.
            val inserted = source?.subSequence(start, end)?.toString()?.substringBefore(dot) ?: ""
            val isMaxSign = destLength - (dend - dstart) + inserted.length > maxInteger && separator != dot
            if (isMaxSign) {
                return ""
            }
        }
        return source ?: ""
    }
}

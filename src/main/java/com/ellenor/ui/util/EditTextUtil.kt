/*
 * Applies numeric input limits to an EditText. setMaxValue first removes any earlier LengthFilter
 * and NumInputFilter, so repeated calls replace the limits instead of stacking them. It then adds
 * a total-length cap, for example 6 integer and 2 decimal digits allow 9 characters, plus a
 * NumInputFilter.
 */
package com.ellenor.ui.util

import android.text.InputFilter
import android.widget.EditText

object EditTextUtil {
    /**
     * 限制最大值
     */
    fun setMaxValue(target: EditText, maxInteger: Int, maxDecimal: Int) {
        // 先删除所有Filter
        target.filters = target.filters
            .toMutableList()
            .apply {
                removeAll { it is InputFilter.LengthFilter }
                removeAll { it is NumInputFilter }
            }.toTypedArray()

        // 添加限制
        target.addFilter(InputFilter.LengthFilter(maxInteger + 1 + maxDecimal))
        target.addFilter(NumInputFilter(maxInteger, maxDecimal))
    }
}

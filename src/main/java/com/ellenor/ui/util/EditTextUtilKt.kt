/*
 * Appends input filters to a possibly null EditText and keeps the ones it already has.
 */
@file:JvmName("EditTextUtilKt")

package com.ellenor.ui.util

import android.text.InputFilter
import android.widget.EditText

fun EditText?.addFilter(vararg filterList: InputFilter) {
    if (this == null) {
        return
    }
    filters = filters + filterList
}

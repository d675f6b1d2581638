/*
 * Extensions for text fields and views: toggling password masking while keeping the cursor,
 * showing or hiding the soft keyboard, applying color and dimension resources to a TextView,
 * trimming an Editable, and placing a view by offset. Helpers with a nullable receiver do nothing
 * when it is null.
 */
package com.lib.framework.extra.view

import android.content.Context
import android.text.Editable
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.TypedValue
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes

fun EditText.setPasswordVisible(visible: Boolean, transformationMethod: PasswordTransformationMethod? = null) {
    // The cursor end is saved before the transformation method is swapped and restored afterwards,
    // so the cursor stays where it was.
    val selection = selectionEnd
    // When visible, HideReturnsTransformationMethod shows plain characters. Otherwise the caller's
    // masking method is used, or the default PasswordTransformationMethod.
    setTransformationMethod(
            if (visible)
                HideReturnsTransformationMethod.getInstance()
            else
                transformationMethod ?: PasswordTransformationMethod.getInstance()
    )
    setSelection(selection)
}

fun EditText?.showKeyboard() {
    if (this == null) return
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, 0)
}

fun EditText?.hideKeyboard() {
    if (this == null) return
    AppLogger.hideSoftInput(context, this)
    // Focus is cleared after the keyboard is hidden, so the field no longer holds the input focus.
    clearFocus()
}

fun TextView?.setTextColorRes(@ColorRes colorRes: Int) {
    if (this == null) return
    setTextColor(resources.getColor(colorRes))
}

fun TextView?.setTextSizeRes(@DimenRes dimenRes: Int) {
    if (this == null) return
    // getDimension already returns pixels, so the PX unit stops Android from scaling the size a
    // second time.
    setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(dimenRes))
}

/** Argument forms of [setTextColorRes] and [setTextSizeRes], as the views call them. */
@JvmName("setTextColorResOf")
fun setTextColorRes(view: TextView?, @ColorRes colorRes: Int) = view.setTextColorRes(colorRes)

@JvmName("setTextSizeResOf")
fun setTextSizeRes(view: TextView?, @DimenRes dimenRes: Int) = view.setTextSizeRes(dimenRes)

/**
 * Strips every character at or below ' ' (space and control characters) from both ends; null or
 * empty input gives "". Example: "  ab \n": start moves to 2, then end moves back from 5 to 3, and
 * the result is "ab". For all-blank text, start passes end and the result is "".
 */
fun Editable?.trimText(): String {
    val str = if (this == null || this.isEmpty()) "" else this.toString()
    var start = 0
    var end = str.length - 1
    var trail = false
    while (start <= end) {
        var charAt = str[if (!trail) start else end]
        if (!trail) {
            if (charAt <= ' ') {
                start++
            } else {
                trail = true
            }
        } else if (charAt <= ' ') {
            end--
        } else {
            break
        }
    }
    return str.subSequence(start, end + 1).toString()
}

/** Places the view at the given offsets inside its parent (margins; translation when the parent has none). */
fun android.view.View.moveOffset(x: Int? = null, y: Int? = null) {
    // Without margin params there is nothing to set, so the offsets become translations instead. A
    // null offset leaves that axis unchanged in either case.
    val params = layoutParams as? android.view.ViewGroup.MarginLayoutParams
    if (params == null) {
        x?.let { translationX = it.toFloat() }
        y?.let { translationY = it.toFloat() }
        return
    }
    x?.let { params.leftMargin = it }
    y?.let { params.topMargin = it }
    // Setting layoutParams again is what applies the changed margins in a new layout pass.
    layoutParams = params
}

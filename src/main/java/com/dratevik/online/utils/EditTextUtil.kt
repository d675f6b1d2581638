package com.dratevik.online.utils

import android.text.InputFilter
import android.text.InputType
import android.widget.EditText

/**
 * Input-field helpers written from their callers: the input type a form field's config names
 * (android:inputType names such as "number", "phone", "textEmailAddress", "textPassword") and a
 * maximum length.
 */
object EditTextUtil {

    /**
     * Applies the named input type; null, empty or an unknown name leaves the field as it is.
     */
    @JvmStatic
    fun applyInputType(editText: EditText, inputType: String?) {
        val type = when (inputType) {
            "text" -> InputType.TYPE_CLASS_TEXT
            "textPassword" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            "textEmailAddress" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            "textCapCharacters" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
            "number" -> InputType.TYPE_CLASS_NUMBER
            "numberDecimal" -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            "numberPassword" -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            "phone" -> InputType.TYPE_CLASS_PHONE
            else -> return
        }
        editText.inputType = type
    }

    /** Limits the field to [maxLength] characters (the activation-code popup); a null field is ignored. */
    @JvmStatic
    fun setMaxLength(editText: EditText?, maxLength: Int) {
        editText?.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }
}

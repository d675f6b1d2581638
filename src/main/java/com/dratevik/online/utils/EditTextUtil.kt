package com.dratevik.online.utils

import android.text.InputType
import android.widget.EditText

/**
 * Applies an input type given by its XML name (CustomizeEditText reads it from its attributes);
 * written from its caller. An unknown or missing name leaves the field's input type as it is.
 */
object EditTextUtil {

    fun applyInputType(editText: EditText, inputType: String?) {
        val type = when (inputType) {
            "text" -> InputType.TYPE_CLASS_TEXT
            "textPassword" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            "textEmailAddress" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            "number" -> InputType.TYPE_CLASS_NUMBER
            "numberPassword" -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            "numberDecimal" -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            "phone" -> InputType.TYPE_CLASS_PHONE
            else -> return
        }
        editText.inputType = type
    }
}

package com.dratevik.online.utils

import android.text.InputFilter
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.widget.EditText

/**
 * Input settings for the app's edit fields. Written from its callers: CustomizeEditText (the
 * inputType attribute, by its XML name), the certification form (the server's inputType per field)
 * and the activation-code popup (a length limit).
 */
object EditTextUtil {

    /** Applies an inputType given by its XML name ("text", "textPassword", "number", ...); null or an unknown name leaves the field as it is. */
    @JvmStatic
    fun applyInputType(editText: EditText, inputType: String?) {
        val type = when (inputType) {
            "text" -> InputType.TYPE_CLASS_TEXT
            "textPassword" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            "textEmailAddress" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            "number" -> InputType.TYPE_CLASS_NUMBER
            "numberDecimal" -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            "numberPassword" -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            "phone" -> InputType.TYPE_CLASS_PHONE
            else -> return
        }
        editText.inputType = type
        // Password types hide their text, as the XML attribute does.
        if (inputType == "textPassword" || inputType == "numberPassword") {
            editText.transformationMethod = PasswordTransformationMethod.getInstance()
        }
    }

    /** Limits the field to [maxLength] characters; a null field is ignored. */
    @JvmStatic
    fun setMaxLength(editText: EditText?, maxLength: Int) {
        editText?.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }
}

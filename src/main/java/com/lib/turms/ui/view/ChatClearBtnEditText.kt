/*
 * Builds a single-line text field and a clear icon as child views, and shows the icon only while
 * the field has text. The icon clears nothing by itself; the caller's listener decides what a
 * click does.
 */
package com.lib.turms.ui.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView

/**
 * A search field with a clear button at its end, shown while there is text. Written from its
 * callers: the button's click goes to the listener given by setBtnOnClickListener.
 */
class ChatClearBtnEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ChatSpecialEditText(context, attrs, defStyleAttr) {

    /**
     * The JvmName avoids a clash, since the property's default getter would have the same JVM
     * signature as the getEditText function below.
     */
    @get:JvmName("editTextView") val editText: EditText = AppCompatEditText(context).apply { setSingleLine() }
    private val btnClear: ImageView = AppCompatImageView(context).apply {
        setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
        visibility = View.GONE
    }

    init {
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // Added second, so it draws over the end of the field.
        addView(btnClear, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.CENTER_VERTICAL))
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                btnClear.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        })
    }

    fun getEditText(): EditText = editText

    fun setBtnOnClickListener(listener: (View) -> Unit) {
        btnClear.setOnClickListener(listener)
    }

    fun setTextString(text: String?) {
        editText.setText(text)
        // Moves the cursor to the end of the new text; null text leaves it at position 0.
        editText.setSelection(editText.text?.length ?: 0)
    }
}

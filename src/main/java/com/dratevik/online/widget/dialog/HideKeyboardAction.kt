/*
 * Function object that hides the soft keyboard for the dialog's content view window, and does
 * nothing if the service is not an InputMethodManager.
 */
package com.dratevik.online.widget.dialog

import android.content.Context.INPUT_METHOD_SERVICE
import android.view.inputmethod.InputMethodManager

internal class HideKeyboardAction(private val dialog: BDCExchangeDialog) : () -> Unit {

    override fun invoke() {
        (dialog.contentView.context.getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(dialog.contentView.windowToken, 0)
    }
}

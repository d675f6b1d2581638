/*
 * One-button information dialog: optional message text, a confirm label from string resources,
 * cancelable, with a confirm button that dismisses it.
 */
package com.ellenor.ui.base

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.ellenor.ui.R
import com.ellenor.ui.i18n.I18nTextView
import com.ellenor.ui.util.click

class DefaultInfoDialog(ctx: Context, @StringRes msg: Int? = null, @StringRes confirm: Int = R.string.ellenor_confirm) : BaseDialog(ctx) {

    init {
        msg?.apply {
            // The message is set only when msg is given; otherwise the text from the layout
            // remains.
            dialogView.findViewById<I18nTextView>(R.id.dialogMsg).setI18nRes(this)
        }
        dialogView.findViewById<I18nTextView>(R.id.confirmBtn).setI18nRes(confirm)
        setCancelable(true)
        dialogView.findViewById<I18nTextView>(R.id.confirmBtn).click {
            dismiss()
        }
    }

    override fun getDialogLayout(): Int {
        return R.layout.ellenor_dialog_default_info
    }

    override fun dialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun dialogWidth(): Int {
        return 284
    }

    /**
     * Returns this so calls can be chained after construction.
     */
    fun setMessage(@StringRes msg: Int): DefaultInfoDialog {
        dialogView.findViewById<I18nTextView>(R.id.dialogMsg).setI18nRes(msg)
        return this
    }

    /**
     * Replaces the default confirm handler; the callback runs first, then the dialog is dismissed.
     */
    fun setClickListener(confirmListener: () -> Unit) {
        dialogView.findViewById<I18nTextView>(R.id.confirmBtn).click {
            confirmListener()
            dismiss()
        }
    }
}

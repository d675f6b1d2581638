/*
 * Shows a centered dialog with a content message and a single confirm button that dismisses it.
 * onContentReady places the window, and onDialogReady fills in the text and wires the button.
 */
package com.dratevik.online.widget.dialog

import android.content.Context
import android.view.Gravity
import com.dratevik.online.R
import com.dratevik.online.utils.extra.getResString
import com.lib.framework.extra.view.setOnSafeClick
import kotlinx.android.synthetic.main.dialog_center_simple.view.*

class CenterSimpleDialog @JvmOverloads constructor(
    context: Context,
    private var content: String,
) : SimpleDialog(context, R.style.SimpleDialog) {

    override fun getLayoutRes() = R.layout.dialog_center_simple

    override fun onContentReady() {
        window?.setGravity(Gravity.CENTER)
    }

    override fun onDialogReady() {
        // Nothing is bound if the content view is null, which leaves the text and the click
        // handler unset.
        contentView?.let {
            it.tvContent.text = content
            it.stvConfirm.text = getResString(R.string.confirm)

            it.stvConfirm.setOnSafeClick {
                dismiss()
            }
        }
    }
}

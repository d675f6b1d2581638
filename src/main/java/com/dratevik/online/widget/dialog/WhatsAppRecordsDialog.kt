/*
 * Shows a non-cancelable prompt in one of two states: showByState sets texts and click handlers
 * for the not-granted case, where confirm and cancel report true or false through
 * onResultListener, or the granted case, where a single button fires onKnowListener. It then shows
 * the dialog. Set the listeners before calling showByState.
 */
package com.dratevik.online.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.dratevik.online.R
import com.dratevik.online.utils.extra.getResString
import com.lib.framework.extra.view.setOnSafeClick
import kotlinx.android.synthetic.main.dialog_whats_app_records.view.*

class WhatsAppRecordsDialog(ctx: Context) : BaseDialog(ctx) {

    override val width: Int get() = 300

    override val height: Int get() = ViewGroup.LayoutParams.WRAP_CONTENT

    // Back presses and outside touches never close it, so the dialog only goes away through the
    // button handlers set in showByState.
    init {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    override val layoutId: Int get() = R.layout.dialog_whats_app_records

    var onResultListener: ((Boolean) -> Unit)? = null
    var onKnowListener: (() -> Unit)? = null


    // Wires the buttons before showing; each call replaces the confirm handler set by an earlier
    // call.
    @SuppressLint("SetTextI18n")
    fun showByState(isGranted: Boolean) {
        val contentView = this.contentView
        if (!isGranted) {
            contentView.tvTitle.text = getResString(R.string.dialog_whats_app_records_title)
            contentView.tvContent.text = getResString(R.string.dialog_whats_app_records_content)
            contentView.stvConfirm.text = getResString(R.string.dialog_whats_app_records_button_accept)
            contentView.tvCancel.text = getResString(R.string.dialog_whats_app_records_button_cancel)
            contentView.stvConfirm.setOnSafeClick {
                onResultListener?.invoke(true)
                this@WhatsAppRecordsDialog.dismiss()
            }
            contentView.tvCancel.setOnSafeClick {
                onResultListener?.invoke(false)
                this@WhatsAppRecordsDialog.dismiss()
            }
        } else {
            contentView.tvTitle.text = getResString(R.string.dialog_whats_app_records_title)
            contentView.stvConfirm.text = getResString(R.string.know)
            // Here the dialog is dismissed before the listener runs, whereas the not-granted
            // branch reports the result first and dismisses after.
            contentView.stvConfirm.setOnSafeClick {
                this@WhatsAppRecordsDialog.dismiss()
                onKnowListener?.invoke()
            }
        }

        // The granted state hides the content and cancel views, so a cancel handler left from an
        // earlier not-granted call stays set but cannot be reached.
        contentView.tvContent.isVisible = !isGranted
        contentView.tvCancel.isVisible = !isGranted

        super.show()
    }
}

/*
 * Shows a guide dialog in one of two states, chosen by CommonHelper.isBdcOnline(). When online, it
 * shows the guide image and texts, a cancel button, and a confirm button that runs onConfirm.
 * Otherwise it shows the pre-guide image and texts with only a confirm button, which just closes.
 * The state is read once during construction, so the dialog does not follow later changes. Both
 * buttons dismiss the dialog.
 */
package com.dratevik.online.ui.task.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.CommonHelper
import com.dratevik.online.widget.dialog.BaseDialog
import com.lib.framework.extra.value.getContextDrawable
import com.lib.framework.extra.view.setOnSafeClick

class BDCGuideDialog(ctx: Context, onConfirm: () -> Unit) : BaseDialog(ctx) {

    init {
        val isBdcOnline = CommonHelper.isBdcOnline()

        contentView.apply {
            if (isBdcOnline) {
                findViewById<ImageView>(R.id.iv)?.setImageDrawable(ctx.getContextDrawable(R.drawable.ic_bdc_guide))
                findViewById<TextView>(R.id.tvTitle)?.text = getResString(R.string.task_center_bdc_guide_title)
                findViewById<SuperTextView>(R.id.stvSubtitle)?.text = getResString(R.string.task_center_bdc_guide_exchange_rates)
                findViewById<TextView>(R.id.tvContent)?.text = getResString(R.string.task_center_bdc_guide_content)
                findViewById<TextView>(R.id.tvConfirm)?.text = getResString(R.string.task_center_bdc_guide_confirm)
            } else {
                findViewById<ImageView>(R.id.iv)?.setImageDrawable(ctx.getContextDrawable(R.drawable.ic_bdc_pre_guide))
                findViewById<TextView>(R.id.tvTitle)?.text = getResString(R.string.task_center_bdc_pre_guide_title)
                findViewById<SuperTextView>(R.id.stvSubtitle)?.text = getResString(R.string.task_center_bdc_pre_guide_bdc_full_name)
                findViewById<TextView>(R.id.tvContent)?.text = getResString(R.string.task_center_bdc_pre_guide_content)
                findViewById<TextView>(R.id.tvConfirm)?.text = getResString(R.string.confirm)
            }

            // The cancel text is set in both states, even though the view is hidden when not
            // online.
            findViewById<TextView>(R.id.tvCancel)?.text = getResString(R.string.cancel)

            findViewById<TextView>(R.id.tvCancel)?.visibility = if (isBdcOnline) View.VISIBLE else View.GONE

            findViewById<TextView>(R.id.tvConfirm)?.setOnSafeClick {
                // When not online, confirm only closes the dialog: onConfirm is skipped and
                // dismiss() still runs.
                if (isBdcOnline) {
                    onConfirm.invoke()
                }
                dismiss()
            }

            findViewById<TextView>(R.id.tvCancel)?.setOnSafeClick {
                dismiss()
            }
        }

    }

    /**
     * These overrides are getters without backing fields. They return their values even if
     * BaseDialog reads them during its own construction, before this class's init runs.
     */
    override val layoutId: Int
        get() = R.layout.dialog_bdc_guide
    override val width: Int
        get() = ViewGroup.LayoutParams.WRAP_CONTENT
    override val height: Int
        get() = ViewGroup.LayoutParams.WRAP_CONTENT

}

/*
 * Shows a guide dialog that the back key and outside taps cannot close. Its layout texts are
 * filled from string resources in the constructor. Each of its two buttons dismisses the dialog
 * and then runs one caller callback: confirm runs onConfirm and close runs onCancel.
 */
package com.dratevik.online.ui.invite.dialog

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.widget.dialog.BaseDialog
import com.lib.framework.extra.view.setOnSafeClick

/**
 * 邀请引导弹窗
 */
class InviteGuideDialog(
    ctx: Context,
    private val onCancel: () -> Unit,
    private val onConfirm: () -> Unit
) : BaseDialog(ctx) {
    init {
        val view = contentView
        // With back-key cancel and outside-touch cancel both off, neither callback can be skipped
        // that way.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        view.findViewById<TextView>(R.id.tvTitle)?.text = getResString(R.string.invite_guide_title)
        view.findViewById<SuperTextView>(R.id.tvContent)?.text = getResString(R.string.invite_guide_content)
        view.findViewById<TextView>(R.id.tvContentTitle)?.text = getResString(R.string.invite_guide_bottom_subtitle)
        view.findViewById<TextView>(R.id.tvStep1Content)?.text = getResString(R.string.invite_guide_bottom_step1)
        view.findViewById<TextView>(R.id.tvStep2Content)?.text = getResString(R.string.invite_guide_bottom_step2)
        view.findViewById<TextView>(R.id.tvStep3Content)?.text = getResString(R.string.invite_guide_bottom_step3)
        view.findViewById<TextView>(R.id.stvConfirm)?.text = getResString(R.string.invite_guide_bottom)
        // Dismiss is requested before the callback, so the callback runs with the dialog already
        // closing.
        view.findViewById<TextView>(R.id.stvConfirm)?.setOnSafeClick {
            dismiss()
            onConfirm()
        }
        view.findViewById<ImageButton>(R.id.ibClose).setOnSafeClick {
            dismiss()
            onCancel()
        }
    }

    /**
     * Fixed width and wrapped height are applied by BaseDialog together with layoutId.
     */
    override val width get() = 335
    override val height get() = ViewGroup.LayoutParams.WRAP_CONTENT
    override val layoutId get() = R.layout.dialog_invite_guide
}

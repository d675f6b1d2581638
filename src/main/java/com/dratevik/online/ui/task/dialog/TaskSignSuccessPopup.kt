/*
 * Centered popup shown after a successful sign-in, displaying the Sign's icon and content. When
 * the Sign carries both a button label and an Android URL, it shows two buttons: the main one
 * opens that URL, and the other dismisses and calls onCancel. Otherwise only the main button
 * shows, labelled with the know string, and it calls onConfirm.
 */
package com.dratevik.online.ui.task.dialog

import android.content.Context
import android.view.View
import com.dratevik.online.R
import com.dratevik.online.entity.Sign
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.dratevik.online.utils.loadImageDirect
import com.lib.framework.extra.value.dpToPx
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.view.setOnSafeClick
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import kotlinx.android.synthetic.main.popup_task_sign_success.view.*

class TaskSignSuccessPopup(
    var mContext: Context,
    var sign: Sign,
    var onCancel: (() -> Unit)? = null,
    var onConfirm: (() -> Unit)? = null,
) : CenterPopupView(mContext) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_task_sign_success
    }

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.8f).intOrZero()
    }

    override fun onCreate() {
        super.onCreate()
        // Both fields must be non-null and non-empty; an empty label or URL on its own switches to
        // the single-button layout.
        val showDoubleButton =
            !sign.confirmButton.isNullOrEmpty() && !sign.androidUrl.isNullOrEmpty()

        ivIcon?.loadImageDirect(
            mContext, sign.icon, 100.dpToPx(), 100.dpToPx()
        )

        tvTaskPointsNum?.text = sign.content

        tvTaskSign?.text = getResString(R.string.sign_success)

        stvTaskSign?.text =
            if (showDoubleButton) sign.confirmButton else getResString(R.string.know)

        // Dismiss comes first in both branches, and onConfirm is never called in the two-button
        // layout.
        stvTaskSign?.setOnSafeClick {
            dismiss()
            if (showDoubleButton) {
                InternalJumpHelper.jumpToWebUrl(context, sign.androidUrl, "")
            } else {
                onConfirm?.invoke()
            }
        }
        tvCancel?.setOnSafeClick {
            dismiss()
            onCancel?.invoke()
        }
        // Since cancel is hidden in the single-button layout, onCancel can only fire when
        // showDoubleButton is true.
        tvCancel?.visibility = if (showDoubleButton) View.VISIBLE else View.GONE
        tvCancel?.text = getResString(R.string.know)
    }
}

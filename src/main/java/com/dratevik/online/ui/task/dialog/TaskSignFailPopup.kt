/*
 * Centered popup shown when automatic sign-in has failed, offering to sign in now or not. The
 * confirm button runs onClickListener and then dismisses, while the cancel button only dismisses.
 */
package com.dratevik.online.ui.task.dialog

import android.content.Context
import com.dratevik.online.R
import com.dratevik.online.utils.ResourcesUtils
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.view.setOnSafeClick
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import kotlinx.android.synthetic.main.popup_task_sign_fail.view.*

class TaskSignFailPopup(
    var mContext: Context,
    var onClickListener: (() -> Unit)?
) : CenterPopupView(mContext) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_task_sign_fail
    }

    // Width is capped at 0.8 of the app width, for example 864 on a 1080-wide app.
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.8f).intOrZero()
    }

    override fun onCreate() {
        super.onCreate()
        stvTaskFail?.text =
            ResourcesUtils.getLocalizedString(R.string.auto_sign_fail)

        tvTaskFail?.text =
            ResourcesUtils.getLocalizedString(R.string.auto_sign_fail_content)

        stvTaskSignConfirm?.text =
            ResourcesUtils.getLocalizedString(R.string.sign_in)

        tvTaskSignCancel?.text =
            ResourcesUtils.getLocalizedString(R.string.not_sign_in)

        // The listener runs before dismiss; a null listener makes this button act just like
        // cancel.
        stvTaskSignConfirm?.setOnSafeClick {
            onClickListener?.invoke()
            dismiss()
        }
        tvTaskSignCancel?.setOnSafeClick {
            dismiss()
        }
    }
}

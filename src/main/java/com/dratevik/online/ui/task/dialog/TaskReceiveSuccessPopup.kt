/*
 * Shows a centered popup confirming a received daily benefit. The heading depends on the bean's
 * type, the amount is shown after a dollar sign, and the single button only dismisses the popup.
 */
package com.dratevik.online.ui.task.dialog

import android.content.Context
import com.dratevik.online.R
import com.dratevik.online.entity.DailyBenefitReceiveBean
import com.dratevik.online.utils.ResourcesUtils
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.view.setOnSafeClick
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import kotlinx.android.synthetic.main.popup_task_receive_success.view.*

class TaskReceiveSuccessPopup(
    var mContext: Context,
    var bean: DailyBenefitReceiveBean?,
) : CenterPopupView(mContext) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_task_receive_success
    }

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.8f).intOrZero()
    }

    override fun onCreate() {
        super.onCreate()
        tvReceiveSuccessTop?.apply {
            // Types 1 to 4 each pick their own heading; a null bean, a null type or any other
            // number falls back to the same text as type 1.
            text = when (bean?.type) {
                1 -> ResourcesUtils.getLocalizedString(R.string.give_cash)
                2 -> ResourcesUtils.getLocalizedString(R.string.commission_credit)
                3 -> ResourcesUtils.getLocalizedString(R.string.offset_loss)
                4 -> ResourcesUtils.getLocalizedString(R.string.withdraw_red_envelope)
                else -> ResourcesUtils.getLocalizedString(R.string.give_cash)
            }
        }
        // The first $ is a literal sign placed before the template, so a cash of 10 reads "$10".
        tvReceiveSuccessMoney?.text = "$${bean?.cash}"
        tvReceiveSuccess?.text =
            ResourcesUtils.getLocalizedString(R.string.congratulation_get)
        tvReceiveSuccessButton?.text =
            ResourcesUtils.getLocalizedString(R.string.receive_success)
        tvReceiveSuccessButton?.setOnSafeClick {
            dismiss()
        }
    }
}

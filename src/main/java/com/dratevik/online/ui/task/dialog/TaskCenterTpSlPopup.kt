/*
 * Builds a centered XPopup dialog whose message names the first reward's amount and kind,
 * highlighted in the warning colour. Everything is set up in onCreate after the base class has
 * run. The confirm button runs onConfirm and then dismisses, while the cancel button only
 * dismisses. The compact flag both narrows the popup and hides the image.
 */
package com.dratevik.online.ui.task.dialog

import android.content.Context
import android.view.View
import com.dratevik.online.R
import com.dratevik.online.entity.NewTaskReward
import com.dratevik.online.utils.extra.getFormattedString
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.extra.setClickableSpans
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.value.getContextColor
import com.lib.framework.extra.value.getOrLastIfOverflow
import com.lib.framework.extra.view.setOnSafeClick
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import kotlinx.android.synthetic.main.popup_task_center_tp_sl.view.*

class TaskCenterTpSlPopup(
    var mContext: Context,
    private var rewards: List<NewTaskReward>?,
    private val compact: Boolean,
    private var onConfirm: (() -> Unit)?,
) : CenterPopupView(mContext) {
    // Compact popups are capped at 0.4 of XPopupUtils.getAppWidth(context) instead of 0.8. For example, 1080
    // gives 432 compact and 864 otherwise.
    override fun getMaxWidth(): Int {
        return when (compact) {
            true -> (XPopupUtils.getAppWidth(context) * 0.4f).intOrZero()
            false -> (XPopupUtils.getAppWidth(context) * 0.8f).intOrZero()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_task_center_tp_sl
    }

    override fun onCreate() {
        super.onCreate()
        ivImg?.visibility = if (!compact) View.VISIBLE else View.GONE
        // Null rewards give a null reward, which falls through to the bonus label and the dollar
        // sign below.
        val reward = rewards?.getOrLastIfOverflow(0)
        val benefit = when (reward?.type) {
            1 -> {
                getResString(R.string.coupon)
            }

            2 -> {
                getResString(R.string.integral)
            }

            else -> getResString(R.string.bonus)
        }
        // Integral rewards are shown without a currency sign
        val currency = when (reward?.type) {
            2 -> ""
            else -> "$"
        }
        // For example, type 1 with value 5 gives "$5" followed by the coupon text, while a null
        // reward gives "$" followed by the bonus text because the value falls back to an empty
        // string.
        val value = "$currency${reward?.value ?: ""}$benefit"
        // Both the new-number string and the built value are drawn in the warning colour; the
        // empty lambdas do nothing because clickable is false.
        tvTitle?.setClickableSpans(
            result = getFormattedString(
                R.string.task_center_finish_tp_sl_limit_content,
                getResString(R.string.task_center_change_tp_sl),
                value
            ),
            spanArray = arrayOf(
                getResString(R.string.task_center_finish_tp_sl_new_num) to {},
                value to {},
            ),
            clickable = false,
            color = mContext.getContextColor(R.color.color_trade_news_warn_text).intOrZero()
        )
        stvConfirm?.text = getResString(R.string.setting_now)
        tvCancel?.text = getResString(R.string.later)
        // The callback runs before dismiss, so it fires while the popup is still showing.
        stvConfirm?.setOnSafeClick {
            onConfirm?.invoke()
            dismiss()
        }
        tvCancel?.setOnSafeClick {
            dismiss()
        }
    }
}

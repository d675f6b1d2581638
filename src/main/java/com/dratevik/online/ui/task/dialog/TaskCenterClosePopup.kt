/*
 * Shows a centered XPopup confirmation about closing, with a reward amount highlighted inside the
 * message. onCreate reads the first entry of rewards, picks a unit string and a prefix from its
 * type, and builds the amount text that is set as a colored span in the formatted message. Confirm
 * runs onConfirm and then dismisses, while cancel only dismisses. The compact flag both hides the
 * image and narrows the width, so the layout depends on it in two places.
 */
package com.dratevik.online.ui.task.dialog

import android.annotation.SuppressLint
import android.content.Context
import androidx.core.view.isVisible
import com.dratevik.online.R
import com.dratevik.online.entity.NewTaskReward
import com.dratevik.online.utils.extra.getFormattedString
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.extra.setClickableSpans
import com.lib.framework.extra.value.getContextColor
import com.lib.framework.extra.value.getOrLastIfOverflow
import com.lib.framework.extra.value.intOrDefault
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.view.setOnSafeClick
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import kotlinx.android.synthetic.main.popup_task_center_close.*

@SuppressLint("SetTextI18n")
class TaskCenterClosePopup(
    var mContext: Context,
    var rewards: MutableList<NewTaskReward>?,
    var compact: Boolean,
    var onConfirm: (() -> Unit)?
) : CenterPopupView(mContext) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_task_center_close
    }

    // Compact mode uses 40% of XPopupUtils.getAppWidth(context) instead of 80%. For 1080 that is 432 instead
    // of 864.
    override fun getMaxWidth(): Int {
        return if (compact)
            (XPopupUtils.getAppWidth(context) * 0.4f).intOrDefault()
        else
            (XPopupUtils.getAppWidth(context) * 0.8f).intOrDefault()
    }

    override fun onCreate() {
        super.onCreate()
        // The image is hidden only in compact mode, which matches the narrower width from
        // getMaxWidth.
        ivImg?.isVisible = !compact

        val reward = rewards?.getOrLastIfOverflow(0)

        val unit: String
        var unitStart: String = "$"
        // Type 1 gives the coupon unit and type 2 gives the integral unit with no $ prefix. Any
        // other type, including a null reward or a null list, gives the bonus unit with the $
        // prefix.
        when (reward?.type) {
            1 -> {
                unit = getResString(R.string.coupon)
            }

            2 -> {
                unit = getResString(R.string.integral)
                // 积分
                unitStart = ""
            }

            else -> {
                unit = getResString(R.string.bonus)
            }
        }

        val money = rewards?.getOrLastIfOverflow(0)?.value

        // For a type 2 reward of value 50 the title is 50 followed by the integral string, and for
        // type 1 it is $50 followed by the coupon string.
        val title = "$unitStart$money$unit"
        // The whole title is the only span and has an empty lambda, so it is shown in the warn
        // text color inside the formatted message.
        tvTitle?.setClickableSpans(
            getFormattedString(R.string.task_center_finish_tp_sl_close_content, title),
            arrayOf(title to {}),
            false,
            mContext.getContextColor(R.color.color_trade_news_warn_text).intOrZero()
        )
        stvConfirm?.text = getResString(R.string.close_now)
        tvCancel?.text = getResString(R.string.later)
        // onConfirm runs before dismiss().
        stvConfirm?.setOnSafeClick {
            onConfirm?.invoke()
            dismiss()
        }
        tvCancel?.setOnSafeClick {
            // Cancel closes the popup without invoking onConfirm.
            dismiss()
        }
    }
}

/*
 * Shows a centered XPopup after a demo task finishes. A reward amount is split across three text
 * views, and a message highlights a second amount. Both amounts use the unit and prefix chosen
 * from the type of the first entry in rewards, but the highlighted amount takes its value from
 * demoRewards. Confirm runs onConfirm and then dismisses, the cancel button opens the bonus
 * account, and the close icon only dismisses. The compact flag hides the image and limits the
 * width to 40% of the app width instead of 80%.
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
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.lib.framework.extra.value.getContextColor
import com.lib.framework.extra.value.getOrLastIfOverflow
import com.lib.framework.extra.value.intOrDefault
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.view.setOnSafeClick
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import kotlinx.android.synthetic.main.popup_task_center_finish.*

@SuppressLint("SetTextI18n")
class TaskCenterFinishActivationPopup(
    var mContext: Context,
    var rewards: MutableList<NewTaskReward>?,
    var demoRewards: MutableList<NewTaskReward>?,
    var compact: Boolean,
    var onConfirm: (() -> Unit)?
) : CenterPopupView(mContext) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_task_center_finish
    }

    override fun getMaxWidth(): Int {
        return if (compact)
            (XPopupUtils.getAppWidth(context) * 0.4f).intOrDefault()
        else
            (XPopupUtils.getAppWidth(context) * 0.8f).intOrDefault()
    }

    override fun onCreate() {
        super.onCreate()
        ivImg?.isVisible = !compact
        // The title and button labels are fixed strings, so only the amount texts depend on the
        // reward lists.
        tvTitle?.text = getResString(R.string.task_center_finish_demo_title)
        stvConfirm?.text = getResString(R.string.continue_demo_trading)
        tvCancel?.text = getResString(R.string.look_bonus)

        val reward = rewards?.getOrLastIfOverflow(0)

        val unit: String
        var unitStart: String = "$"
        // The unit comes only from the type of the first entry in rewards, but it is also applied
        // to the demoRewards amount below. Both texts therefore share one unit even when the demo
        // reward's type differs.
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
        // 展示金额文本
        tvMoneyStart?.text = getResString(R.string.task_center_finish_get)
        // For a type 1 reward of value 20, the three views show the get text, $20 and the coupon
        // string.
        tvMoney?.text = "$unitStart${rewards?.getOrLastIfOverflow(0)?.value}"
        tvMoneyEnd?.text = unit
        // 实际奖励金额
        val title = "$unitStart${demoRewards?.getOrLastIfOverflow(0)?.value}$unit"

        // 领取xxx金额的内容
        tvContent?.setClickableSpans(
            getFormattedString(R.string.task_center_finish_demo_content_money, title),
            arrayOf(title to {}),
            false,
            mContext.getContextColor(R.color.color_trade_news_warn_text).intOrZero()
        )
        // Confirm invokes onConfirm before dismiss(), and unlike the cancel button it opens
        // nothing.
        stvConfirm?.setOnSafeClick {
            onConfirm?.invoke()
            dismiss()
        }
        tvCancel?.setOnSafeClick {
            // The bonus account is opened before dismiss(). onConfirm is not called on this path.
            InternalJumpHelper.openBonusAccount(mContext)
            dismiss()
        }
        // The close icon only calls dismiss(), with no callback and no jump.
        ivClose?.setOnSafeClick {
            dismiss()
        }
    }
}

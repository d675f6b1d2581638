/*
 * Shows a centered popup that announces the reward for the first task, built only from the first
 * entry of the rewards list. The isCompact flag drives two things together: getMaxWidth narrows
 * the popup, and onCreate hides the image, so only text fits the smaller width. In onCreate the
 * reward type picks both the label and whether a "$" prefix is shown. Confirm runs the callback
 * and then dismisses, while cancel only dismisses.
 */
package com.dratevik.online.ui.task.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.entity.NewTaskReward
import com.dratevik.online.utils.extra.getResString
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.value.safeGet
import com.lib.framework.extra.view.setOnSafeClick
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * rewards may be null, and confirmCallback may be null, in which case confirm just closes the
 * popup.
 */
class TaskCenterFirstOpenPopup(var mContext: Context, private var rewards: List<NewTaskReward>?, private var isCompact: Boolean, private var confirmCallback: (() -> Unit)?) : CenterPopupView(mContext) {
    override fun getImplLayoutId(): Int = R.layout.popup_task_center_first_open

    /**
     * Compact uses 40% of XPopupUtils.getAppWidth(context), otherwise 80%. For example, 1000 gives 400 or
     * 800.
     */
    override fun getMaxWidth(): Int {
        return if (isCompact) {
            (XPopupUtils.getAppWidth(context) * 0.40f).intOrZero()
        } else {
            (XPopupUtils.getAppWidth(context) * 0.80f).intOrZero()
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Compact mode drops the image so the 40% width holds only the title, amount and buttons.
        findViewById<ImageView>(R.id.ivImg)?.visibility = if (isCompact) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.tvTitle)?.text = getResString(R.string.task_center_first_open_title)
        findViewById<SuperTextView>(R.id.stvConfirm)?.text = getResString(R.string.trade_now)
        findViewById<TextView>(R.id.tvCancel)?.text = getResString(R.string.later)
        // Only index 0 is read; a null rewards list leaves reward null, which falls into the else
        // branches of both whens below.
        val reward = rewards?.safeGet(0)
        // Type 1 gives the coupon label, type 2 the integral label, and any other type, including
        // a null reward, gives the bonus label.
        val money = "${when (reward?.type) {
            1 -> getResString(R.string.coupon)
            2 -> getResString(R.string.integral)
            else -> {
                getResString(R.string.bonus)
            }
        }}"
        // Only type 2 drops the currency sign: a value of 10 shows "$10" for type 1 and "10" for
        // type 2.
        val currency = when (reward?.type) {
            2 -> {
                ""
            }
            else -> {
                "$"
            }
        }
        findViewById<TextView>(R.id.tvMoneyStart)?.text = getResString(R.string.task_center_finish_get)
        findViewById<TextView>(R.id.tvMoney)?.text = "$currency${rewards?.safeGet(0)?.value}"
        findViewById<TextView>(R.id.tvMoneyEnd)?.text = money

        // The callback runs before dismiss(), so it fires while the popup is still on screen.
        findViewById<SuperTextView>(R.id.stvConfirm)?.setOnSafeClick {
            confirmCallback?.invoke()
            dismiss()
        }
        findViewById<TextView>(R.id.tvCancel)?.setOnSafeClick {
            dismiss()
        }
    }
}

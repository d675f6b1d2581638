/*
 * Builds a centered popup shown when a task is completed. It shows the first reward of the given
 * list, then a title and message chosen by the task type. For task type 21 the texts are fixed
 * strings; for any other type the message embeds the first reward of the cached task with type 23.
 * Two buttons open the task center or the bonus account before dismissing, and the compact flag
 * sets the width and hides the top image.
 */
package com.dratevik.online.ui.task.dialog

import com.lib.framework.extra.value.getAtIndexSafe
import android.content.Context
import com.lib.framework.extra.value.safeGet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.app.CacheData
import com.dratevik.online.entity.NewTaskReward
import com.dratevik.online.utils.extra.getFormattedString
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.lib.framework.extra.value.toIntOrDefault
import com.lib.framework.extra.view.setOnSafeClick
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class TaskCenterFinishPopup(
    mContext: Context,
    type: Int?,
    rewards: List<NewTaskReward>?,
    compact: Boolean,
) :
    CenterPopupView(mContext) {

    var mContext: Context = mContext

    /**
     * Task type that picks the title and message; it is separate from the reward types read from
     * the reward lists.
     */
    private var type: Int? = type

    private var rewards: List<NewTaskReward>? = rewards

    private var compact: Boolean = compact

    /**
     * Limits the width to 40% of the app width in compact mode and 80% otherwise; with an app
     * width of 1080 that is 432 or 864.
     */
    override fun getMaxWidth(): Int {
        val size = if (compact) {
            (XPopupUtils.getAppWidth(context) * 0.4f)
        } else {
            (XPopupUtils.getAppWidth(context) * 0.8f)
        }
        return size.toInt()
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.ivImg)?.visibility = if (!compact) View.VISIBLE else View.GONE
        var string = "$"
        val endString: String
        // Type 1 shows a dollar coupon, type 2 points with no dollar sign, and any other type,
        // including a missing first reward, a dollar bonus.
        val type = rewards.safeGet(0)?.type
        if (type == 1){
            endString = getResString(R.string.coupon)
        }else if(type == 2){
            string = ""
            endString = getResString(R.string.integral)
        } else {
            endString = getResString(R.string.bonus)
        }
        findViewById<TextView>(R.id.tvMoneyStart)?.text = getResString(R.string.task_center_finish_get)
        findViewById<TextView>(R.id.tvMoney)?.text = "$string${rewards.safeGet(0)?.value}"
        findViewById<TextView>(R.id.tvMoneyEnd)?.text = endString


        val titleString: String
        val contentString: String
        // Type 21 is the deal task; any other type shows the take-profit/stop-loss task
        if(this.type == 21){
            titleString = getResString(R.string.task_center_finish_deal_success_title)
            contentString = getResString(R.string.task_center_finish_deal_success_new_content)
        }else{
            titleString = getResString(R.string.task_center_finish_tp_sl_title)
            // The reward shown comes from the cached task of type 23
            val taskBean = CacheData.instance.openTaskCenterTypeList.getList().firstOrNull { it.type == 23 }
            // These local rewards and type values shadow the popup's fields, so the reward text in
            // this branch comes only from the cached task. If no cached task has type 23, both are
            // null and the dollar bonus branch is taken.
            val rewards = taskBean?.rewards
            val type = rewards.safeGet(0)?.type
            val tsString: String
            val stringValue: String
            if (type == 1) {
                tsString = getResString(R.string.coupon)
                stringValue = "$"
            } else if (type == 2) {
                tsString = getResString(R.string.integral)
                stringValue = ""
            } else {
                tsString = getResString(R.string.bonus)
                stringValue = "$"
            }
            // For example, a type 1 reward of value 10 joins the dollar sign, 10 and the coupon
            // label into one string, which is passed as the second argument of the formatted
            // message.
            val money = stringValue + rewards.safeGet(0
            )?.value + tsString
            contentString = getFormattedString(R.string.task_center_finish_tp_sl_new_content, getResString(R.string.task_center_finish_tp_sl_new_num),money)
        }
        findViewById<TextView>(R.id.tvTitle)?.text = titleString
        findViewById<TextView>(R.id.tvContent)?.text =contentString
        findViewById<SuperTextView>(R.id.stvConfirm)?.text = getResString(R.string.task_center)
        findViewById<TextView>(R.id.tvCancel)?.text = getResString(R.string.look_bonus)
        // Each button runs its navigation before dismiss().
        findViewById<SuperTextView>(R.id.stvConfirm)?.setOnSafeClick {
            InternalJumpHelper.openTaskCenter(mContext)
            dismiss()
        }
        findViewById<TextView>(R.id.tvCancel)?.setOnSafeClick {
            InternalJumpHelper.openBonusAccount(mContext)
            dismiss()
        }
        findViewById<ImageView>(R.id.ivClose)?.setOnSafeClick {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_task_center_finish
    }
}

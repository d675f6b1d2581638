/*
 * Shows a phone-binding prompt that back press and outside touches cannot close, built from the
 * PhoneBindCheckBean's icon, message and button texts. If a cached task center entry of type 17
 * has rewards, they are joined into a tip appended to the message; otherwise only popContent is
 * shown. Confirm dismisses and opens the bean's confirmUrl, and cancel dismisses and then runs the
 * onCancel callback.
 */
package com.dratevik.online.widget.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.dratevik.online.R
import com.dratevik.online.app.CacheData
import com.dratevik.online.databinding.DialogPhoneBindBinding
import com.dratevik.online.entity.PhoneBindCheckBean
import com.dratevik.online.utils.loadImageDirectWithDefaults
import com.dratevik.online.utils.extra.getFormattedString
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.extra.setClickableSpans
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.lib.framework.extra.value.dpToPx
import com.lib.framework.extra.value.getAppColor
import com.lib.framework.extra.view.setOnSafeClick

/**
 * Phone binding task rewards dialog.
 */
class PhoneBindDialog(
    var ctx: Context,
    val bean: PhoneBindCheckBean,
    private val onCancel: () -> Unit
) : BaseDialog(ctx) {

    /**
     * Bound to the BaseDialog's contentView on first access, which happens in init below.
     */
    private val binding: DialogPhoneBindBinding by lazy {
        DialogPhoneBindBinding.bind(contentView)
    }

    init {
        // Since back press and outside touches cannot close the dialog, only the buttons do; when
        // the cancel button is hidden, confirm is the only way out.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // init UI
        binding.apply {
            binding.iv?.let {
                it.loadImageDirectWithDefaults(
                    this@PhoneBindDialog.context,
                    bean.icon,
                    48.dpToPx(),
                    48.dpToPx()
                )
            }
            // find the phone bind task (type 17)
            val bindTask = CacheData.openTaskCenterTypeList.getList().firstOrNull { it.type == 17 }
            if (bindTask == null) {
                binding.tvContent?.text = bean.popContent
            } else {
                // Each reward becomes "value name", joined by "、"; for example rewards (10, Coins)
                // and (5, null) give "10 Coins、5 " with a trailing space.
                var rewardTip = ""
                bindTask.rewards?.forEachIndexed { index, taskBean ->
                    if (index > 0) rewardTip += "、"
                    rewardTip += "${taskBean.value} ${taskBean.name ?: ""}"
                }
                if (rewardTip.isNotEmpty()) {
                    binding.tvContent?.let {
                        // The full message is popContent plus the formatted phone_bind_task
                        // string, and rewardTip is passed with a no-op action and the warning
                        // color.
                        it.setClickableSpans(
                            bean.popContent + " ${getFormattedString(R.string.phone_bind_task, rewardTip)}",
                            arrayOf(rewardTip to {}),
                            false,
                            getAppColor(R.color.color_trade_news_warn_text)
                        )
                    }
                } else {
                    // With no rewards, only popContent is shown, as when no task is cached.
                    binding.tvContent?.text = bean.popContent
                }
            }
            // Only showCancel == 1 shows the cancel button; any other value hides it.
            binding.tvCancel?.visibility = if (bean.showCancel == 1) View.VISIBLE else View.GONE
            binding.stvConfirm?.text = bean.confirmButton
            binding.tvCancel?.text = bean.cancelButton
            // click
            binding.stvConfirm.setOnSafeClick {
                dismiss()
                InternalJumpHelper.jumpToWebUrl(ctx, bean.confirmUrl, "")
            }
            binding.tvCancel.setOnSafeClick {
                dismiss()
                onCancel.invoke()
            }
        }
    }

    override val layoutId: Int get() = R.layout.dialog_phone_bind

    override val width: Int get() = 300

    override val height: Int get() = ViewGroup.LayoutParams.WRAP_CONTENT
}

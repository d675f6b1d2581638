/*
 * A centered popup that reports whether a deletion application went through. The success flag
 * chooses the title text and its icon. content is shown verbatim. On failure a customer-service
 * button is also shown. The confirm button runs onClickListener and then dismisses. The
 * customer-service button opens chat through ChatHelper and then dismisses.
 */
package com.dratevik.online.ui.logout.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.helper.ChatHelper
import com.lib.framework.extra.view.setOnSafeClick
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * 账号注销申请结果弹窗
 */
class LogoutResponsePopup(
    var mContext: Context,
    var success: Boolean,
    var content: String,
    var onClickListener: (() -> Unit)? = null,
) : CenterPopupView(mContext) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_logout_response
    }

    /**
     * The width is capped at 80% of XPopupUtils.getAppWidth(context), so 1080 gives 864.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.8f).toInt()
    }

    override fun onCreate() {
        super.onCreate()

        findViewById<SuperTextView>(R.id.stvTitle)?.apply {
            text =
                if (success) ResourcesUtils.getLocalizedString(R.string.application_submitted)
                else ResourcesUtils.getLocalizedString(R.string.application_submitted_fail)
            // The drawable follows the same success flag as the title, so the text and the icon
            // always match.
            drawable =
                if (success) ResourcesUtils.getContextDrawable(
                    this@LogoutResponsePopup.mContext,
                    R.drawable.ic_identify_wait_01
                )
                else ResourcesUtils.getContextDrawable(this@LogoutResponsePopup.mContext, R.drawable.ic_identify_wait_02)
        }
        findViewById<TextView>(R.id.tvContent)?.apply {
            text = content
        }
        findViewById<SuperTextView>(R.id.stvConfirm)?.apply {
            // stvConfirm is looked up again below for its click handler. This lookup only sets its
            // label.
            text = ResourcesUtils.getLocalizedString(R.string.know)
        }
        findViewById<SuperTextView>(R.id.stvConfirm)?.apply {
            setOnSafeClick {
                // The listener runs before dismiss() here, the reverse of LogoutPopup.
                onClickListener?.invoke()
                this@LogoutResponsePopup.dismiss()
            }
        }

        findViewById<SuperTextView>(R.id.stvCancel)?.apply {
            // On success the button is GONE, so customer service can only be reached after a
            // failed application.
            visibility = if (success) View.GONE else View.VISIBLE
        }
        findViewById<SuperTextView>(R.id.stvCancel)?.apply {
            text = ResourcesUtils.getLocalizedString(R.string.customer_service)
        }
        findViewById<SuperTextView>(R.id.stvCancel)?.apply {
            setOnSafeClick {
                // The chat is opened with the constructor's mContext before the popup is
                // dismissed.
                ChatHelper.openChat(this@LogoutResponsePopup.mContext)
                this@LogoutResponsePopup.dismiss()
            }
        }
    }

}

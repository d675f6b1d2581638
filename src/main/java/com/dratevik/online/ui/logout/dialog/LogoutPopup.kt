/*
 * A centered popup that confirms account deletion. onCreate fills the layout from the constructor
 * values: type picks the title and the tvCancel text, and hour is formatted into the first two
 * explanation lines. stvConfirm shows the give_up_logout text and ends in callBack.confirm().
 * tvCancel ends in callBack.cancel(). Each click dismisses the popup first.
 */
package com.dratevik.online.ui.logout.dialog

import android.content.Context
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.extra.getFormattedString
import com.lib.framework.extra.view.setOnSafeClick
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * 账号注销确认弹窗
 */
class LogoutPopup(
    var mContext: Context,
    var hour: String,
    var type: Int?,
    var callBack: CallBack?
) : CenterPopupView(mContext) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_logout
    }

    override fun getMaxWidth(): Int {
        // The width is capped at 80% of XPopupUtils.getAppWidth(context), so 1080 gives 864.
        return (XPopupUtils.getAppWidth(context) * 0.8f).toInt()
    }

    override fun onCreate() {
        super.onCreate()

        findViewById<TextView>(R.id.tvTitle)?.apply {
            text =
                if (type == 0)
                    ResourcesUtils.getLocalizedString(R.string.confirm_account_cancellation)
                else
                    ResourcesUtils.getLocalizedString(R.string.cancellation_application_submitted)
        }
        findViewById<TextView>(R.id.tvCancel)?.apply {
            text =
                if (type == 0)
                    ResourcesUtils.getLocalizedString(R.string.i_want_logout)
                else
                    ResourcesUtils.getLocalizedString(R.string.logout_pending_logout)
        }

        findViewById<TextView>(R.id.stvFirst)?.apply {
            // hour is passed unchanged into the format string of both lines, so the caller decides
            // its wording and units.
            text = getFormattedString(R.string.logout_first, hour)
        }
        findViewById<TextView>(R.id.stvSecond)?.apply {
            text = getFormattedString(R.string.logout_second, hour)
        }
        findViewById<TextView>(R.id.stvThird)?.apply {
            text = ResourcesUtils.getLocalizedString(R.string.logout_third)
        }
        findViewById<SuperTextView>(R.id.stvConfirm)?.apply {
            text = ResourcesUtils.getLocalizedString(R.string.give_up_logout)
        }
        findViewById<SuperTextView>(R.id.stvConfirm)?.apply {
            // dismiss() runs before the callback. With a null callBack, only dismiss() runs.
            setOnSafeClick {
                this@LogoutPopup.dismiss()
                callBack?.confirm()
            }
        }

        // This is the same tvCancel whose text was set above; it only gets its click handler here.
        findViewById<TextView>(R.id.tvCancel)?.apply {
            setOnSafeClick {
                this@LogoutPopup.dismiss()
                callBack?.cancel()
            }
        }
    }

    /**
     * confirm() is reached only from stvConfirm and cancel() only from tvCancel.
     */
    interface CallBack {
        fun confirm()
        fun cancel()
    }
}

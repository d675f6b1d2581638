/*
 * Shows an order-failure popup with a localized title and the given message. It sets up one
 * confirm button whose label and action depend on the error code. For code 1013 the button reads
 * recharge now, opens the recharge screen and then dismisses. Any other code, including null,
 * gives an acknowledge button that only dismisses.
 */
package com.dratevik.online.widget.popup

import android.content.Context
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.lib.framework.extra.view.setOnSafeClick
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class OpenOrderFailPopup(
    var mContext: Context,
    var content: String?,
    var errorCode: Int?
) : CenterPopupView(mContext) {

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvTitle)?.text = ResourcesUtils.getLocalizedString(R.string.order_failed)
        findViewById<TextView>(R.id.tvContent)?.text = content
        // A null errorCode is unequal to 1013, so it takes this acknowledge branch.
        if (errorCode != 1013) {
            findViewById<SuperTextView>(R.id.stvConfirm)?.text = ResourcesUtils.getLocalizedString(R.string.i_know)
            findViewById<SuperTextView>(R.id.stvConfirm)?.setOnSafeClick {
                dismiss()
            }
        } else {
            findViewById<SuperTextView>(R.id.stvConfirm)?.text =
                ResourcesUtils.getLocalizedString(R.string.recharge_now)
            findViewById<SuperTextView>(R.id.stvConfirm)?.setOnSafeClick {
                // This cast needs mContext to be a BaseActivity whenever the code is 1013. Any
                // other Context type throws ClassCastException when the button is clicked.
                InternalJumpHelper.openRecharge(mContext as BaseActivity, null, null, null)
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_open_order_fail

    /**
     * The width is capped at 80% of the app width, for example 864 of 1080 pixels.
     */
    override fun getMaxWidth(): Int = (XPopupUtils.getAppWidth(context) * 0.8f).toInt()
}

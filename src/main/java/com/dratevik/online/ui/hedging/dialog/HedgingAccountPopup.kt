/*
 * Shows a centered XPopup dialog that offers hedging account activation. The confirm button hands
 * activation to HedgingAccountActivationHelper, which shows loading and then the result popup on
 * the hosting activity. The cancel-labelled button opens HedgingAccountActivity instead, and the
 * close icon only dismisses. Both action buttons cast the context to BaseActivity, so the popup
 * must be built with one.
 */
package com.dratevik.online.ui.hedging.dialog

import com.dratevik.online.utils.helper.InternalJumpHelper
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.ui.hedging.activity.HedgingAccountActivity
import com.dratevik.online.ui.hedging.helper.HedgingAccountActivationHelper
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.extra.getResString
import com.lib.framework.extra.value.floatToIntOrDefault
import com.lib.framework.extra.view.setOnSafeClick
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class HedgingAccountPopup(mContext: Context) : CenterPopupView(mContext) {

    /**
     * Kept as its own property because the click handlers cast it to BaseActivity; any other
     * context type throws ClassCastException when a button is tapped.
     */
    var mContext: Context = mContext
    override fun getImplLayoutId(): Int {
        return R.layout.popup_hedging_account
    }

    override fun getMaxWidth(): Int {
        // Width is capped at 80% of what XPopupUtils.getAppWidth returns, so 1080 gives 864.
        return (XPopupUtils.getAppWidth(context) * 0.8f).floatToIntOrDefault()
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView?>(R.id.tvTitle)?.setText(getResString(R.string.hedging_account_title))
        findViewById<TextView?>(R.id.tvContent)?.setText(getResString(R.string.hedging_account_content))
        findViewById<SuperTextView?>(R.id.stvConfirm)?.setText(getResString(R.string.activate_now))
        findViewById<SuperTextView?>(R.id.stvConfirm)?.setOnSafeClick {
            // When isDismiss() is true the tap does nothing, and neither activation nor dismiss() runs.
            if (isDismiss()) return@setOnSafeClick
            val baseActivity = mContext as BaseActivity
            // A new helper is created on each tap, and dismiss() follows right after, so the
            // request and its result popup carry on against the activity while this popup closes.
            HedgingAccountActivationHelper(baseActivity).activateHedgingAccount()
            dismiss()
        }
        // Despite the tvCancel id, this is the learn-more action, which navigates to
        // HedgingAccountActivity before dismissing.
        findViewById<TextView?>(R.id.tvCancel)?.setText(ResourcesUtils.getLocalizedString(R.string.learn_more))
        findViewById<TextView?>(R.id.tvCancel)?.setOnSafeClick {
            val baseActivity = mContext as BaseActivity
            baseActivity.apply {
                val bundle = Bundle().apply {
                    putBoolean("read_only", false)
                }
                InternalJumpHelper.launchActivity(this, HedgingAccountActivity::class.java, bundle)
            }
            dismiss()
        }
        findViewById<ImageView?>(R.id.ivClose)?.setOnSafeClick {
            dismiss()
        }
    }
}

/*
 * Shows a deal-overtime notice with a single inquire-now button. Clicking the button notifies the
 * optional CallBack and then dismisses the popup.
 */
package com.dratevik.online.widget.popup

import android.content.Context
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.utils.ResourcesUtils
import com.lib.framework.extra.view.setOnSafeClick
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class OpenOrderTimeoutPopup(var mContext: Context, var callBack: CallBack?) : CenterPopupView(mContext) {

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvContent)?.text = ResourcesUtils.getLocalizedString(R.string.deal_overtime)
        findViewById<SuperTextView>(R.id.stvConfirm)?.text = ResourcesUtils.getLocalizedString(R.string.inquire_now)
        findViewById<SuperTextView>(R.id.stvConfirm)?.setOnSafeClick {
            // callBack may be null. Then confirm is skipped, but dismiss() still runs.
            callBack?.confirm()
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_open_order_timeout

    /**
     * The width is capped at 80% of the app width, so 1080 pixels gives 864.
     */
    override fun getMaxWidth(): Int = (XPopupUtils.getAppWidth(context) * 0.8f).toInt()

    /**
     * confirm is called once per confirm click, before dismiss().
     */
    interface CallBack {
        fun confirm()
    }
}

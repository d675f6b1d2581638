/*
 * Status 7 action. Clicking does nothing. Only the time-out hook acts: it forwards to the helper's
 * doTimeOver when a helper is present and is skipped silently otherwise.
 */
package com.dratevik.online.widget.actionapi.imp

import android.content.Context
import com.dratevik.online.R
import com.dratevik.online.entity.FinancialCoupon
import com.dratevik.online.widget.actionapi.IActionCoupon
import com.dratevik.online.widget.actionapi.ICouponHelpAction
import com.lib.libthirdparty.text.I18nString

class OnGoingActionCoupon(val helpAction: ICouponHelpAction?) : IActionCoupon {

    override fun doActionNext(context: Context?, bean: FinancialCoupon) {

    }

    override fun doTimeOver() {
        helpAction?.doTimeOver()
    }

    override fun getActionText(): String {
        return I18nString.string(R.string.activate_text_6)
    }
}

/*
 * Status 4 action. It shows the activate-task label, and a click asks the helper to use the
 * financial coupon. Nothing happens if the helper is null, and the context and coupon are ignored.
 */
package com.dratevik.online.widget.actionapi.imp

import android.content.Context
import com.dratevik.online.R
import com.dratevik.online.entity.FinancialCoupon
import com.dratevik.online.widget.actionapi.IActionCoupon
import com.dratevik.online.widget.actionapi.ICouponHelpAction
import com.lib.libthirdparty.text.I18nString

class ActiveActionCoupon(val helpAction: ICouponHelpAction?) : IActionCoupon {

    override fun doActionNext(context: Context?, bean: FinancialCoupon) {
        helpAction?.doActiveUseFinancialCoupon()
    }

    override fun getActionText(): String {
        return I18nString.string(R.string.activate_task)
    }
}

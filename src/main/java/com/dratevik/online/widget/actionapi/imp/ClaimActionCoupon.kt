/*
 * Status 8 action. A click calls helpAction.doClaim, and here the helper is non-null, unlike in
 * ActiveActionCoupon. Both the context and the coupon are ignored.
 */
package com.dratevik.online.widget.actionapi.imp

import android.content.Context
import com.dratevik.online.R
import com.dratevik.online.entity.FinancialCoupon
import com.dratevik.online.widget.actionapi.IActionCoupon
import com.dratevik.online.widget.actionapi.ICouponHelpAction
import com.lib.libthirdparty.text.I18nString

class ClaimActionCoupon(val helpAction: ICouponHelpAction) : IActionCoupon {

    override fun doActionNext(context: Context?, bean: FinancialCoupon) {
        helpAction.doClaim()
    }

    override fun getActionText(): String {
        return I18nString.string(R.string.activate_text_8)
    }
}

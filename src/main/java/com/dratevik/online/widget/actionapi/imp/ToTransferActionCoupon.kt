/*
 * Status 5 action. A click only acts when the context is a BaseActivity, because toTransfer is
 * called on that type. Any other context, or a null one, is silently ignored, as is the coupon.
 */
package com.dratevik.online.widget.actionapi.imp

import android.content.Context
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.entity.FinancialCoupon
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.extra.toTransfer
import com.dratevik.online.widget.actionapi.IActionCoupon

class ToTransferActionCoupon : IActionCoupon {

    override fun doActionNext(context: Context?, bean: FinancialCoupon) {
        (context as? BaseActivity)?.toTransfer()
    }

    override fun getActionText(): String {
        return getResString(R.string.activate_text_7)
    }
}

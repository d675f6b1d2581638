/*
 * Fallback for unlisted statuses: an empty label and a click that does nothing, so callers need no
 * null checks.
 */
package com.dratevik.online.widget.actionapi.imp

import android.content.Context
import com.dratevik.online.entity.FinancialCoupon
import com.dratevik.online.widget.actionapi.IActionCoupon

class DefaultActionCoupon : IActionCoupon {

    override fun doActionNext(context: Context?, bean: FinancialCoupon) {

    }

    override fun getActionText(): String {
        return ""
    }
}

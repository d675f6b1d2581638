/*
 * Status 6 action. Clicking posts an EVENT_USE_COUPON event rather than acting directly, so
 * whichever subscriber receives that event does the work. The context and the coupon are not used.
 */
package com.dratevik.online.widget.actionapi.imp

import android.content.Context
import com.dratevik.online.R
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.entity.FinancialCoupon
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.widget.actionapi.IActionCoupon

class TransferNowActionCoupon : IActionCoupon {

    override fun doActionNext(context: Context?, bean: FinancialCoupon) {
        EventBusUtils.post(
            EventBusBean(
                "EVENT_USE_COUPON"
            )
        )
    }

    override fun getActionText(): String {
        return getResString(R.string.activate_text_5)
    }
}

/*
 * Defines what a coupon action must provide: a label and a click handler. It also offers an
 * optional time-out hook and a shared help popup built from the coupon's fields.
 */
package com.dratevik.online.widget.actionapi

import android.content.Context
import com.dratevik.online.R
import com.dratevik.online.entity.FinancialCoupon
import com.dratevik.online.utils.FormatUtil
import com.dratevik.online.widget.popup.MineMsgPopup
import com.lib.framework.extra.value.intOrZero
import com.lib.libthirdparty.text.I18nString
import com.lxj.xpopup.XPopup

interface IActionCoupon {


    fun getActionText():String

    fun doActionNext(context: Context?,bean: FinancialCoupon)


    /**
     * Empty by default; OnGoingActionCoupon overrides it to forward the call to its helper.
     */
    fun doTimeOver() {

    }

    /**
     * Does nothing without a context. A null cash becomes an empty string, and the last argument
     * is financingTime divided by 24 using integer division, so 50 gives 2.
     */
    fun doActionHelp(context: Context?,bean: FinancialCoupon) {
        context?.run {
            XPopup.Builder(this)
                .asCustom(MineMsgPopup(this,
                    I18nString.string(R.string.rapid_profit_task_what_title),
                    I18nString.format(R.string.rapid_profit_task_what_content,
                        bean.cash?.run { FormatUtil.formatAmountString(this,true,false) } ?:"",
                        "${bean.financingAnnualizedIncome}%",
                        "${bean.financingTime}",
                        "${intOrZero(bean.financingTime) / 24}"
                    ),
                    false))
                .show()
        }
    }
}

/*
 * Maps an integer coupon status to the IActionCoupon that supplies its button label and its click
 * behaviour. Callers can then handle every status the same way through getActionText, doActionNext
 * and doTimeOver.
 */
package com.dratevik.online.widget.actionapi

import com.dratevik.online.widget.actionapi.imp.ActiveActionCoupon
import com.dratevik.online.widget.actionapi.imp.ActiveActionFirstCoupon
import com.dratevik.online.widget.actionapi.imp.ClaimActionCoupon
import com.dratevik.online.widget.actionapi.imp.CollectActionCoupon
import com.dratevik.online.widget.actionapi.imp.DefaultActionCoupon
import com.dratevik.online.widget.actionapi.imp.OnGoingActionCoupon
import com.dratevik.online.widget.actionapi.imp.ToTransferActionCoupon
import com.dratevik.online.widget.actionapi.imp.TradeActionCoupon
import com.dratevik.online.widget.actionapi.imp.TransferNowActionCoupon

object ActionCouponFactory {
    /**
     * Only statuses 3, 4, 7 and 8 receive helpAction; the others ignore it. Any unlisted value,
     * such as 0 or 9, falls through to DefaultActionCoupon, so a coupon object is always returned.
     */
    fun createCoupon(status: Int, helpAction:ICouponHelpAction): IActionCoupon = when(status) {
        1 -> {
            ActiveActionFirstCoupon()
        }
        2 -> {
            TradeActionCoupon()
        }
        3 -> {
            CollectActionCoupon(helpAction)
        }
        4 -> {
            ActiveActionCoupon(helpAction)
        }
        5 -> {
            ToTransferActionCoupon()
        }
        6 -> {
            TransferNowActionCoupon()
        }
        7 -> {
            OnGoingActionCoupon(helpAction)
        }
        8 -> {
            ClaimActionCoupon(helpAction)
        }
        else -> {
            DefaultActionCoupon()
        }
    }
}

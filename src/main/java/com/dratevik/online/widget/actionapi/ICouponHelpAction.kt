/*
 * Callbacks that the coupon actions delegate to instead of acting themselves.
 */
package com.dratevik.online.widget.actionapi

interface ICouponHelpAction {

    //任务领取
    fun doTaskReceive()

    fun doClaim()

    fun doActiveUseFinancialCoupon()

    fun doTimeOver()
}

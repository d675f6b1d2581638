/*
 * Declares the wallet screen's presenter requests and the view callbacks that receive their
 * results. Most callbacks share their request's name, but loadHedgingAccountData answers through
 * responseHedgingAccountData, and getUseFinancialCoupon reports no data.
 */
package com.dratevik.online.ui.financial.mvp.contract

import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.entity.FinancialCouponsBean
import com.dratevik.online.entity.FinancialReceiveInterestBean
import com.dratevik.online.entity.HedgingInfoBean
import com.dratevik.online.entity.request.TaskReceiveRequestBean
import com.dratevik.online.mvp.IBaseContract

interface FinancialWalletContract {
    /**
     * The model's getFinancialBestInterest call has no matching request here.
     */
    interface Presenter : IBaseContract.Presenter {
        /**
         * 查看理财优惠券
         */
        fun getFinancialCoupons()

        /**
         * 任务奖励领取
         */
        fun getTaskReceive(bean: TaskReceiveRequestBean?)

        /**
         * 查看理财收益数据
         */
        fun getFinancialReceiveInterest(sid: Long, activityRedenvelopeId: Long)

        /**
         * 使用收益券
         */
        fun getUseFinancialCoupon(sid: Long, activityRedenvelopeId: Long)

        /**
         * 理财账户数据展示
         */
        fun loadHedgingAccountData()
    }

    /**
     * Only getFinancialCoupons lacks a default body, so it is the one callback every view must
     * implement; the rest do nothing unless overridden.
     */
    interface View : IBaseContract.View<Presenter> {
        fun getFinancialCoupons(bean: FinancialCouponsBean?)
        fun getTaskReceive(bean: ErrorBean?) {}
        fun getFinancialReceiveInterest(bean: FinancialReceiveInterestBean?) {}

        fun getUseFinancialCoupon() {}
        fun responseHedgingAccountData(bean: HedgingInfoBean?) {}
    }
}

/*
 * Declares the recharge screen's MVP contract: the Presenter interface lists the requests the
 * screen can start, and the View interface has a same-named callback for each of them, most of
 * which take the result bean. View implementations are tied to this Presenter type through
 * IBaseContract.View.
 */
package com.dratevik.online.ui.recharge.mvp.contract

import com.dratevik.online.entity.ActivityCashBean
import com.dratevik.online.entity.AmountLimitBean
import com.dratevik.online.entity.AuthTriggerConfigBean
import com.dratevik.online.entity.CurrencyListBean
import com.dratevik.online.entity.InvestigateBean
import com.dratevik.online.entity.PayBean
import com.dratevik.online.entity.PayLimitWarnShowBean
import com.dratevik.online.entity.PaymentChannelBean
import com.dratevik.online.entity.PaymentTipsBean
import com.dratevik.online.entity.SelectCurrencyBean
import com.dratevik.online.entity.request.ActivityCashRequestBean
import com.dratevik.online.entity.request.BindingCurrencyRequestBean
import com.dratevik.online.entity.request.ImageAuthConfigRequestBean
import com.dratevik.online.entity.request.PayRequestBean
import com.dratevik.online.mvp.IBaseContract

interface RechargeContract {
    /**
     * Bound to this file's Presenter type, so a view that implements it pairs only with the
     * recharge presenter.
     */
    interface View : IBaseContract.View<Presenter> {
        fun getAmountLimit(bean: AmountLimitBean)
        fun getActivityCash(bean: ActivityCashBean)
        fun getCurrencyList(bean: CurrencyListBean)
        fun getPaymentChannel(bean: PaymentChannelBean)
        fun getPaymentTips(bean: PaymentTipsBean)
        fun getSelectCurrency(bean: SelectCurrencyBean)
        fun getPay(bean: PayBean)
        fun getInvestigate(bean: InvestigateBean)
        /**
         * Takes no bean, unlike the other callbacks, so it can only signal that the currency
         * binding call finished.
         */
        fun getBindingCurrency()
        fun getAuthTriggerConfig(bean: AuthTriggerConfigBean)
        fun getPayLimitWarnShow(bean: PayLimitWarnShowBean)
    }

    interface Presenter : IBaseContract.Presenter {
        fun getAmountLimit()
        fun getActivityCash(bean: ActivityCashRequestBean)
        fun getCurrencyList()
        fun getPaymentChannel()
        fun getPaymentTips()
        fun getSelectCurrency()
        /**
         * Besides the request bean, takes a payment id and a front URL, and either of them may be
         * null.
         */
        fun getPay(bean: PayRequestBean, paymentId: String?, frontUrl: String?)
        fun getInvestigate()
        fun getBindingCurrency(bean: BindingCurrencyRequestBean)
        fun getAuthTriggerConfig(bean: ImageAuthConfigRequestBean)
        fun getPayLimitWarnShow()
    }
}

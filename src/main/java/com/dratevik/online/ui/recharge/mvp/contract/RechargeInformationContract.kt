/*
 * Declares the MVP contract for the recharge information screen: each of the five Presenter
 * requests has a same-named View callback, and getFirstPayInfoSubmit reports only completion.
 */
package com.dratevik.online.ui.recharge.mvp.contract

import com.dratevik.online.entity.BindingRecordBean
import com.dratevik.online.entity.FirstPayConfigBean
import com.dratevik.online.entity.PayBean
import com.dratevik.online.entity.RechargeStatusBean
import com.dratevik.online.entity.request.FirstPayConfigRequestBean
import com.dratevik.online.entity.request.PayRequestBean
import com.dratevik.online.mvp.IBaseContract
import com.dratevik.online.mvp.IBaseMvpView

import java.util.HashMap

interface RechargeInformationContract {
    /**
     * Extends IBaseMvpView rather than IBaseContract.View, so this View is not tied to a Presenter
     * type.
     */
    interface View : IBaseMvpView {
        fun getBindingRecord(bean: BindingRecordBean)
        fun getFirstPayConfig(bean: FirstPayConfigBean)
        fun getFirstPayInfoSubmit()
        fun getRechargeStatus(bean: RechargeStatusBean)
        fun getPay(bean: PayBean)
    }

    interface Presenter : IBaseContract.Presenter {
        fun getBindingRecord()
        fun getFirstPayConfig(bean: FirstPayConfigRequestBean)
        fun getFirstPayInfoSubmit(map: HashMap<String, Any>)
        fun getRechargeStatus()
        /**
         * Takes a payment method id but no front URL, unlike getPay in the recharge contract.
         */
        fun getPay(bean: PayRequestBean, paymentMethodId: String?)
    }
}

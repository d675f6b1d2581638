/*
 * Forwards each recharge request to the matching RechargeApi method and serves both recharge
 * contracts, since it also holds the binding record, first-pay and recharge status calls. Return
 * types are whatever those RechargeApi methods return.
 */
package com.dratevik.online.ui.recharge.mvp.model

import com.dratevik.online.entity.request.ActivityCashRequestBean
import com.dratevik.online.entity.request.BindingCurrencyRequestBean
import com.dratevik.online.entity.request.FirstPayConfigRequestBean
import com.dratevik.online.entity.request.ImageAuthConfigRequestBean
import com.dratevik.online.entity.request.PayRequestBean
import com.dratevik.online.http.request.ReqMap
import com.dratevik.online.mvp.IBaseModel
import com.dratevik.online.ui.recharge.api.RechargeApi

import java.util.HashMap

class RechargeModel : IBaseModel {
    /**
     * The getter calls RechargeApi.create() on every access, so no API instance is kept in a
     * field.
     */
    private val api: RechargeApi
        get() = RechargeApi.create()

    fun getAmountLimit() = api.getAmountLimit()
    fun getActivityCash(bean: ActivityCashRequestBean) = api.getActivityCash(bean)
    fun getCurrencyList() = api.getCurrencyList()
    fun getPaymentChannel() = api.getPaymentChannel()
    fun getPaymentTips() = api.getPaymentTips()
    fun getSelectCurrency() = api.getSelectCurrency()
    /**
     * Passes the version through as given, and the fourth argument is always the fixed value APP.
     */
    fun getPay(bean: PayRequestBean, paymentId: String?, version: String?) =
        api.getPay(bean, paymentId, version, "APP")

    fun getInvestigate() = api.getInvestigate()
    fun getBindingCurrency(bean: BindingCurrencyRequestBean) = api.getBindingCurrency(bean)
    fun getBindingRecord() = api.getBindingRecord()
    fun getAuthTriggerConfig(bean: ImageAuthConfigRequestBean) = api.getAuthTriggerConfig(bean)
    fun getFirstPayConfig(bean: FirstPayConfigRequestBean?) = api.getFirstPayConfig(bean)
    /**
     * Wraps the field map in ReqMap and converts it to a request body before the call.
     */
    fun getFirstPayInfoSubmit(map: HashMap<String, Any>) =
        api.getFirstPayInfoSubmit(ReqMap(map).toRequestBody())

    fun getRechargeStatus() = api.getRechargeStatus()
    fun getPayLimitWarnShow() = api.getPayLimitWarnShow()
}

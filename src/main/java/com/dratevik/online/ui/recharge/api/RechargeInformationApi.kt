/*
 * Declares the same recharge endpoints and paths as RechargeApi, as Retrofit POST calls that
 * return unexecuted Calls of BaseBean-wrapped beans. It differs in two places. getPay sends no
 * userAgent or accountType header, and the companion object holds no factory, so an instance is
 * built from this interface outside it.
 */
package com.dratevik.online.ui.recharge.api

import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.entity.ActivityCashBean
import com.dratevik.online.entity.AmountLimitBean
import com.dratevik.online.entity.AuthTriggerConfigBean
import com.dratevik.online.entity.BindingRecordBean
import com.dratevik.online.entity.CurrencyListBean
import com.dratevik.online.entity.FirstPayConfigBean
import com.dratevik.online.entity.InvestigateBean
import com.dratevik.online.entity.PayBean
import com.dratevik.online.entity.PayLimitWarnShowBean
import com.dratevik.online.entity.PaymentChannelBean
import com.dratevik.online.entity.PaymentTipsBean
import com.dratevik.online.entity.RechargeStatusBean
import com.dratevik.online.entity.SelectCurrencyBean
import com.dratevik.online.entity.request.ActivityCashRequestBean
import com.dratevik.online.entity.request.BindingCurrencyRequestBean
import com.dratevik.online.entity.request.FirstPayConfigRequestBean
import com.dratevik.online.entity.request.ImageAuthConfigRequestBean
import com.dratevik.online.entity.request.PayRequestBean
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface RechargeInformationApi {

    /**
     * Leading-slash paths resolve from the host root of the base URL of whichever Retrofit
     * instance creates this service.
     */
    @POST("/select-currency")
    fun getSelectCurrency(): Call<BaseBean<SelectCurrencyBean>>

    @POST("/currency-list")
    fun getCurrencyList(): Call<BaseBean<CurrencyListBean>>

    /**
     * The binding request body is serialized by the converter configured on that Retrofit
     * instance.
     */
    @POST("/binding-currency")
    fun getBindingCurrency(
        @Body body: BindingCurrencyRequestBean?
    ): Call<BaseBean<ErrorBean>>

    @POST("/new-binding-record")
    fun getBindingRecord(): Call<BaseBean<BindingRecordBean>>

    @POST("/pay/amount-limit")
    fun getAmountLimit(): Call<BaseBean<AmountLimitBean>>

    @POST("/pay-channel")
    fun getPaymentChannel(): Call<BaseBean<PaymentChannelBean>>

    @POST("/investigate-user")
    fun getInvestigate(): Call<BaseBean<InvestigateBean>>

    @POST("/payment-tips")
    fun getPaymentTips(): Call<BaseBean<PaymentTipsBean>>

    @POST("/redEnvelope/getCash")
    fun getActivityCash(
        @Body body: ActivityCashRequestBean?
    ): Call<BaseBean<ActivityCashBean>>

    @POST("/pay/payLimitWarnShow")
    fun getPayLimitWarnShow(): Call<BaseBean<PayLimitWarnShowBean>>

    @POST("/firstPayConfig")
    fun getFirstPayConfig(
        @Body body: FirstPayConfigRequestBean?
    ): Call<BaseBean<FirstPayConfigBean>>

    @POST("/authTriggerConfig")
    fun getAuthTriggerConfig(
        @Body body: ImageAuthConfigRequestBean?
    ): Call<BaseBean<AuthTriggerConfigBean>>

    /**
     * Takes a non-null RequestBody body, like the matching RechargeApi call.
     */
    @POST("/firstPayInfoSubmit")
    fun getFirstPayInfoSubmit(
        @Body body: RequestBody
    ): Call<BaseBean<ErrorBean>>

    @POST("/rechargeStatus")
    fun getRechargeStatus(): Call<BaseBean<RechargeStatusBean>>

    /**
     * requestUrl supplies the whole path, inserted without percent-encoding because encoded =
     * true. Only the body goes with it, with no extra headers.
     */
    @POST("{requestUrl}")
    fun getPay(
        @Body body: PayRequestBean?,
        @Path(value = "requestUrl", encoded = true) requestUrl: String?
    ): Call<BaseBean<PayBean>>

    /**
     * The companion declares nothing, so it offers no create() like RechargeApi's.
     */
    companion object
}

/*
 * Declares the recharge endpoints as Retrofit POST calls: currency selection and binding, amount
 * limits, payment channels, tips, first-pay configuration and submission, recharge status, and the
 * payment request itself. Each method returns an unexecuted Call whose response is parsed into a
 * BaseBean wrapping that endpoint's bean, and the caller executes or enqueues it. Instances come
 * from create(), which hands the interface to RetrofitHttp.createService.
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
import com.dratevik.online.http.RetrofitHttp
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface RechargeApi {

    /**
     * These paths start with a slash, so Retrofit resolves them from the host root of the base URL
     * and drops any path segments the base URL carries.
     */
    @POST("/select-currency")
    fun getSelectCurrency(): Call<BaseBean<SelectCurrencyBean>>

    @POST("/currency-list")
    fun getCurrencyList(): Call<BaseBean<CurrencyListBean>>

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
     * Takes a non-null RequestBody body, unlike the nullable request beans used elsewhere here.
     */
    @POST("/firstPayInfoSubmit")
    fun getFirstPayInfoSubmit(
        @Body body: RequestBody
    ): Call<BaseBean<ErrorBean>>

    @POST("/rechargeStatus")
    fun getRechargeStatus(): Call<BaseBean<RechargeStatusBean>>

    /**
     * The caller supplies the whole path through requestUrl. Because encoded = true, it is
     * inserted without percent-encoding, so slashes and query characters stay as given. The two
     * headers go out under the names userAgent and accountType, and Retrofit leaves out any header
     * whose value is null.
     */
    @POST("{requestUrl}")
    fun getPay(
        @Body body: PayRequestBean?,
        @Path(value = "requestUrl", encoded = true) requestUrl: String?,
        @Header("userAgent") userAgent: String?,
        @Header("accountType") accountType: String?,
    ): Call<BaseBean<PayBean>>

    companion object {

        // Callers get the service through this factory, which passes the interface class to
        // RetrofitHttp.createService.
        fun create(): RechargeApi {
            return RetrofitHttp.createService(RechargeApi::class.java)
        }
    }

}

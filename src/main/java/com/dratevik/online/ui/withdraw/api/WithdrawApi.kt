/*
 * Declares the Retrofit endpoints used by the withdrawal flow. They cover withdrawal
 * configuration, bank-card binding, several withdrawal submissions, fee-free red-envelope checks,
 * the MT5 account list, fund transfers, auth-trigger configuration and the grouped MT5 coupon
 * list. Every endpoint is a POST and returns a `Call` wrapping `BaseBean`, so the caller decides
 * whether to execute or enqueue it and must unwrap the payload itself.
 */
package com.dratevik.online.ui.withdraw.api

import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.entity.AuthTriggerConfigBean
import com.dratevik.online.entity.BankCardBean
import com.dratevik.online.entity.BindingRecordBean
import com.dratevik.online.entity.ErrorWithdrawBean
import com.dratevik.online.entity.MT5CouponListBean
import com.dratevik.online.entity.TransferHedgingBean
import com.dratevik.online.entity.WalletMt5ListBean
import com.dratevik.online.entity.request.BankCardRequestBean
import com.dratevik.online.entity.request.ImageAuthConfigRequestBean
import com.dratevik.online.entity.request.WithdrawConfigureBean
import com.dratevik.online.entity.request.WithdrawNewRequestBean
import com.dratevik.online.entity.request.WithdrawRedEnvelopeBean
import com.dratevik.online.http.RetrofitHttp
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface WithdrawApi {
    companion object {
        /**
         * Each call builds a new service through RetrofitHttp, which supplies the base URL and the
         * client setup.
         */
        fun createApi(): WithdrawApi = RetrofitHttp.createService(WithdrawApi::class.java)
    }

    //提现配置
    @POST("/new-withdraw-configure")
    fun getWithdrawConfigure(): Call<BaseBean<WithdrawConfigureBean>>

    //查询绑卡信息
    @POST("/new-binding-record")
    fun getBindingRecord(): Call<BaseBean<BindingRecordBean>>

    //绑卡
    @POST("/bank-list")
    fun getBankList(@Body body: BankCardRequestBean?): Call<BaseBean<BankCardBean>>

    //提现
    @POST("/withdrawV2")
    fun getNewWithdraw(@Body body: WithdrawNewRequestBean?): Call<BaseBean<ErrorWithdrawBean>>


    /**
     * Takes the same request body as `/withdrawV2` but posts it to the v5 path, and gets the same
     * error-bean response.
     */
    @POST("/v5/withdraw")
    fun getMt5NewWithdraw(@Body body: WithdrawNewRequestBean?): Call<BaseBean<ErrorWithdrawBean>>

    //提现
    @POST("/bd/pc/withdraw")
    fun getPcWithdraw(@Body body: WithdrawNewRequestBean?,@Header("userAgent")userAgent:String?, @Header("accountType")accountType:String?): Call<BaseBean<ErrorWithdrawBean>>

    //红包提现
    @POST("/redEnvelope/commission-free")
    fun getWithdrawRedEnvelope(): Call<BaseBean<WithdrawRedEnvelopeBean>>

    //MT5红包提现
    @POST("/v5/redEnvelope/commission-free")
    fun getWithdrawRedEnvelopeToMt5(): Call<BaseBean<WithdrawRedEnvelopeBean>>

    /**
     * Needs no request body; the MT5 account list comes back in `WalletMt5ListBean`.
     */
    @POST("/app/pcAccounts")
    fun loadMt5WalletList(): Call<BaseBean<WalletMt5ListBean>>

    /**
     * Takes a raw `RequestBody`, so the caller must serialize the transfer payload and set its
     * media type.
     */
    @POST("/msa/api-funds/transfer/v2/transfer")
    fun transferV2(@Body body: RequestBody): Call<BaseBean<TransferHedgingBean>>

    /**
     * Sends an `ImageAuthConfigRequestBean` and returns `AuthTriggerConfigBean`.
     */
    @POST("/authTriggerConfig")
    fun getAuthTriggerConfig(@Body body: ImageAuthConfigRequestBean?):Call<BaseBean<AuthTriggerConfigBean>>

    /**
     * 对冲账户转账
     */
    @POST("/msa/api-funds/hedging-account/transfer")
    fun transferHedging(@Body body: RequestBody): Call<BaseBean<ErrorBean>>


    /**
     * Also takes a raw `RequestBody`. The response is the `MT5CouponListBean` grouping of coupons.
     */
    @POST("/msa/api-activity/acr/red-envelope/mt5NewListGroup")
    fun loadMt5NewListGroup( @Body body: RequestBody): Call<BaseBean<MT5CouponListBean>>
}

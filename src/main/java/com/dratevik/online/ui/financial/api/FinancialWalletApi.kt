/*
 * Declares POST endpoints for the financial wallet: best interest rate, member financing coupons,
 * receiving interest, using a coupon, receiving a task reward and loading the hedging account.
 * create() builds the implementation through RetrofitHttp, and each method returns an unexecuted
 * Call. Callers build every request body, so the JSON sent is decided outside this interface.
 */
package com.dratevik.online.ui.financial.api

import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.entity.FinancialBestBean
import com.dratevik.online.entity.FinancialCouponsBean
import com.dratevik.online.entity.FinancialReceiveInterestBean
import com.dratevik.online.entity.HedgingInfoBean
import com.dratevik.online.entity.request.TaskReceiveRequestBean
import com.dratevik.online.http.RetrofitHttp
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface FinancialWalletApi {
    @POST("/msa/api-funds/security-account/aco/interestRate")
    fun getFinancialBest(@Body body: RequestBody): Call<BaseBean<FinancialBestBean>>

    /**
     * Takes no body and no header, as does loadHedgingAccountData.
     */
    @POST("/msa/api-activity/red-envelope/dana/memberFinancingCoupons")
    fun getFinancialCoupons(): Call<BaseBean<FinancialCouponsBean>>

    @POST("/msa/api-funds/security-account/acr/receiveInterest")
    fun getFinancialReceiveInterest(@Body body: RequestBody): Call<BaseBean<FinancialReceiveInterestBean>>

    /**
     * Like getTaskReceive, this returns ErrorBean rather than wallet data, so the response holds
     * only what ErrorBean carries.
     */
    @POST("/msa/api-funds/security-account/acr/useCoupon")
    fun getUseFinancialCoupon(@Body body: RequestBody): Call<BaseBean<ErrorBean>>
    
    /**
     * Takes a typed request bean, which the client's converter serializes; the RequestBody
     * parameters above are sent exactly as the caller built them.
     */
    @POST("/msa/api-activity/task-center/task/receive")
    fun getTaskReceive(@Body body: TaskReceiveRequestBean?): Call<BaseBean<ErrorBean>>
    
    @POST("/msa/api-funds/security-account/info")
    fun loadHedgingAccountData(): Call<BaseBean<HedgingInfoBean>>

    companion object {
        fun create(): FinancialWalletApi {
            return RetrofitHttp.createService(FinancialWalletApi::class.java)
        }
    }
}

/*
 * Declares three POST endpoints for payment channels, a bonus banner and old-friend gear events.
 * create() gets the implementation from RetrofitHttp, and each method returns an unexecuted Call
 * whose payload is wrapped in BaseBean.
 */
package com.dratevik.online.ui.financial.api

import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.entity.BonusEventBean
import com.dratevik.online.entity.PaymentChannelBean
import com.dratevik.online.http.RetrofitHttp
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface BonusApi {
    @POST("/pay-channel")
    fun getPaymentChannel(@Header("token") token: String?): Call<BaseBean<PaymentChannelBean>>

    @POST("/msa/api-activity/bonus/bonusBanner")
    fun getBonusBanner(@Header("token") token: String?): Call<BaseBean<String>>

    /**
     * Unlike the two calls above, this one sends no token header; the caller builds the whole
     * request body.
     */
    @POST("/msa/api-activity/task-center/btc/task/oldFriendGears")
    fun getOldFriendGears(@Body body: RequestBody): Call<BaseBean<List<BonusEventBean>>>

    companion object {
        fun create(): BonusApi {
            return RetrofitHttp.createService(BonusApi::class.java)
        }
    }
}

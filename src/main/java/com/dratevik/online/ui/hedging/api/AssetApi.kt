/*
 * Declares Retrofit POST endpoints for hedging account info, fund transfer, account activation and
 * the user record. Each endpoint returns a Call that the caller must enqueue or await, and the
 * companion builds the implementation through RetrofitHttp.
 */
package com.dratevik.online.ui.hedging.api

import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.entity.HedgingInfoBean
import com.dratevik.online.entity.UserParentBean
import com.dratevik.online.http.RetrofitHttp
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface AssetApi {

    @POST("/msa/api-funds/hedging-account/info")
    fun loadHedgingAccountData(): Call<BaseBean<HedgingInfoBean>>

    @POST("/msa/api-funds/hedging-account/transfer")
    fun transferHedging(@Body body: RequestBody): Call<BaseBean<ErrorBean>>

    @POST("/accountActivation")
    fun getAccountActivation(): Call<BaseBean<ErrorBean>>

    @POST("/user")
    fun getUser(): Call<BaseBean<UserParentBean>>

    companion object {
        fun createAssetApi(): AssetApi {
            return RetrofitHttp.createService(AssetApi::class.java)
        }
    }
}

/*
 * Declares the coin wallet's HTTP endpoints as a Retrofit interface, and create() builds the
 * implementation through RetrofitHttp.createService. Each method is a POST whose reply is wrapped
 * in BaseBean. Each returns an unexecuted Call, so nothing is sent until the caller runs execute
 * or enqueue.
 */
package com.dratevik.online.ui.coin.api

import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.entity.CoinNoOrderBean
import com.dratevik.online.entity.CoinNoOrderChainBean
import com.dratevik.online.entity.ExternalAppListBean
import com.dratevik.online.entity.FreeAllowanceEntity
import com.dratevik.online.entity.ItemCoinNoOrderChainBean
import com.dratevik.online.entity.ItemExchangeRateEntity
import com.dratevik.online.http.RetrofitHttp
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface CoinApi {

      @POST("/digital/app-list")
      fun loadExternalAppList(): Call<BaseBean<ExternalAppListBean>>

      @POST("/mentionMoney/freeAllowances")
      fun loadFreeAllowances(@Body params: Map<String, String>): Call<BaseBean<FreeAllowanceEntity>>

      @POST("/mentionMoney/exchangeRate")
      fun loadExchangeRates(): Call<BaseBean<HashMap<String, ItemExchangeRateEntity>>>

      @POST("/mentionMoney/address/save")
      fun saveChainAddress(@Body params: HashMap<String, String>): Call<BaseBean<ErrorBean>>

      @POST("/pay-digital")
      fun loadRechargeChannelList(): Call<BaseBean<CoinNoOrderBean>>


      @POST("/withdraw-digital")
      fun loadWithdrawChannelList(): Call<BaseBean<CoinNoOrderBean>>



      @POST("/digital/netWork")
      fun loadWithdrawCain(
            @Body params: HashMap<String, Int>
      ): Call<BaseBean<CoinNoOrderChainBean>>



      /**
       * The whole endpoint path comes from the caller at run time. encoded = true inserts the
       * value as written, so slashes in a multi-segment path are not escaped. Retrofit rejects a
       * null path with an exception when the request is built.
       */
      @POST("{path}")
      fun loadRechargeCain(
            @Path(value = "path", encoded = true) path: String?,
            @Body params: HashMap<String, Int>
      ): Call<BaseBean<CoinNoOrderChainBean>>


      /**
       * Unlike the other calls that take a body, this one takes a ready-built RequestBody, so the
       * caller chooses the content type and how the data is serialized.
       */
      @POST("/digital/withdrawFee")
      fun loadWithdrawFee(
            @Body  params: RequestBody
      ): Call<BaseBean<ItemCoinNoOrderChainBean>>


      companion object {

            fun create(): CoinApi = RetrofitHttp.createService(CoinApi::class.java)

      }
}

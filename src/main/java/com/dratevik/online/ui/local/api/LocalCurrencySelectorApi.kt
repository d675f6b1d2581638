/*
 * Retrofit interface for the currency list. createApi builds it through RetrofitHttp, and the POST
 * sends no body and returns a BaseBean wrapping a SimpleListEntity.
 */
package com.dratevik.online.ui.local.api

import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.entity.LocalCurrencyItemEntity
import com.dratevik.online.entity.SimpleListEntity
import com.dratevik.online.http.RetrofitHttp

import retrofit2.Call
import retrofit2.http.POST

interface LocalCurrencySelectorApi {
    companion object {
        fun createApi(): LocalCurrencySelectorApi =
            RetrofitHttp.createService(LocalCurrencySelectorApi::class.java)
    }

    //本地货币列表
    @POST("/local-currency")
    fun loadLocalCurrencyList(): Call<BaseBean<SimpleListEntity<LocalCurrencyItemEntity>>>


}

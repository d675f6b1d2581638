/*
 * Groups the Retrofit calls for browsing symbols by category: one POST fetches the categories and
 * one fetches symbols for a SymbolsSelectRequestBean. The second uses the same path and types as
 * CalculatorApi.getSymbolsSelect, and createApi builds the service through
 * RetrofitHttp.createService.
 */
package com.dratevik.online.ui.calculator.api

import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.entity.SymbolsCategoryBean
import com.dratevik.online.entity.VarietiesBean
import com.dratevik.online.entity.request.SymbolsSelectRequestBean
import com.dratevik.online.http.RetrofitHttp
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface SymbolsCategoryApi {

    /**
     * 获取品种分类信息
     * @return Call<BaseBean<SymbolsCategoryBean>>
     */
    @POST("/symbols-category")
    fun getSymbolsCategory(): Call<BaseBean<SymbolsCategoryBean>>

    /**
     * 获取品种信息
     * @return Call<BaseBean<VarietiesBean>>
     */
    @POST("/symbols-select")
    fun getSymbolsSelect(@Body body: SymbolsSelectRequestBean?): Call<BaseBean<VarietiesBean>>

    companion object {
        fun createApi(): SymbolsCategoryApi {
            return RetrofitHttp.createService(SymbolsCategoryApi::class.java)
        }
    }
}

/*
 * Declares the Retrofit endpoints the calculator uses: the currency list, hot symbols, a symbol
 * selection query and the user's customised symbol names. Each is a POST that returns a Call
 * wrapped in BaseBean. Instances come from createApi, which hands the interface to
 * RetrofitHttp.createService, and a request runs only when the caller executes or enqueues its
 * Call.
 */
package com.dratevik.online.ui.calculator.api

import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.entity.NewCurrencyListBean
import com.dratevik.online.entity.SimpleListEntity
import com.dratevik.online.entity.VarietiesBean
import com.dratevik.online.entity.request.CustomizeSymbolsRequestBean
import com.dratevik.online.entity.request.SymbolsSelectRequestBean
import com.dratevik.online.http.RetrofitHttp
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface CalculatorApi {

    /**
     * Takes no body. The leading slash in each path makes Retrofit resolve it from the host root
     * rather than under any base path.
     */
    @POST("/currencyList")
    fun getNewCurrencyList(): Call<BaseBean<NewCurrencyListBean>>
    /**
     * 获取品种信息
     * @return Call<BaseBean<VarietiesBean>>
     */
    @POST("/hot-symbols")
    fun getHotSymbols(): Call<BaseBean<VarietiesBean>>

    /**
     * 获取品种信息
     * @return Call<BaseBean<VarietiesBean>>
     */
    @POST("/symbols-select")
    fun getSymbolsSelect(@Body body: SymbolsSelectRequestBean?): Call<BaseBean<VarietiesBean>>

    /**
     * 获取已选品种列表
     * @return Call<BaseBean<VarietiesBean>>
     */
    @POST("/msa/traded-api-config/aco/symbol/customizeSymbols")
    fun getCustomizeSymbols(@Body body: CustomizeSymbolsRequestBean?): Call<BaseBean<SimpleListEntity<String>>>
    companion object {
        fun createApi(): CalculatorApi {
            return RetrofitHttp.createService(CalculatorApi::class.java)
        }
    }
}

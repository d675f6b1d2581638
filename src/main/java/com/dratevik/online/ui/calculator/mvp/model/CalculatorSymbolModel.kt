/*
 * Wraps three calculator API endpoints as Retrofit Calls for the symbol presenter. None of these
 * methods runs a request, and nullable request beans are passed through unchanged.
 */
package com.dratevik.online.ui.calculator.mvp.model

import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.entity.SimpleListEntity
import com.dratevik.online.entity.VarietiesBean
import com.dratevik.online.entity.request.CustomizeSymbolsRequestBean
import com.dratevik.online.entity.request.SymbolsSelectRequestBean
import com.dratevik.online.mvp.IBaseModel
import com.dratevik.online.ui.calculator.api.CalculatorApi
import retrofit2.Call

class CalculatorSymbolModel : IBaseModel {
    private val api = CalculatorApi.createApi()
    /**
     * The symbols arrive inside SimpleListEntity, and the presenter reads its list field before
     * passing it to the view.
     */
    fun getCustomizeSymbols(bean: CustomizeSymbolsRequestBean?): Call<BaseBean<SimpleListEntity<String>>> =
        api.getCustomizeSymbols(bean)

    fun getHotSymbols(): Call<BaseBean<VarietiesBean>> =
        api.getHotSymbols()

    fun getSymbolsSelect(bean: SymbolsSelectRequestBean?): Call<BaseBean<VarietiesBean>> = api.getSymbolsSelect(bean)
}

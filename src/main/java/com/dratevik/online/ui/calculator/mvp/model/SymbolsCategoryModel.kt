/*
 * Builds unexecuted Retrofit Calls for symbol categories and symbol selection, using a category
 * API that differs from the one the other calculator models use.
 */
package com.dratevik.online.ui.calculator.mvp.model

import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.entity.SymbolsCategoryBean
import com.dratevik.online.entity.VarietiesBean
import com.dratevik.online.entity.request.SymbolsSelectRequestBean
import com.dratevik.online.mvp.IBaseModel
import com.dratevik.online.ui.calculator.api.SymbolsCategoryApi
import retrofit2.Call

class SymbolsCategoryModel : IBaseModel {
    /**
     * This API comes from SymbolsCategoryApi, not CalculatorApi.
     */
    private val api = SymbolsCategoryApi.createApi()
    fun getSymbolsCategory(): Call<BaseBean<SymbolsCategoryBean>> = api.getSymbolsCategory()
    fun getSymbolsSelect(bean: SymbolsSelectRequestBean?): Call<BaseBean<VarietiesBean>> = api.getSymbolsSelect(bean)
}

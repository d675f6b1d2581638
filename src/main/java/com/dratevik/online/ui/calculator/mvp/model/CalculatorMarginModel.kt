/*
 * Gives the margin presenter a Retrofit Call for the currency list, built from the calculator API.
 */
package com.dratevik.online.ui.calculator.mvp.model

import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.entity.NewCurrencyListBean
import com.dratevik.online.mvp.IBaseModel
import com.dratevik.online.ui.calculator.api.CalculatorApi
import retrofit2.Call

class CalculatorMarginModel : IBaseModel {
    private val api = CalculatorApi.createApi()
    /**
     * Returns the Call without running it, and the caller decides when to execute it.
     */
    fun getNewCurrencyList(): Call<BaseBean<NewCurrencyListBean>> =
        api.getNewCurrencyList()
}

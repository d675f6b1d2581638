/*
 * Supplies the local currency list request: it builds the API client through
 * LocalCurrencySelectorApi.createApi() and returns the Retrofit Call without running it, so the
 * caller decides how to execute it.
 */
package com.dratevik.online.ui.local.mvp.model

import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.entity.LocalCurrencyItemEntity
import com.dratevik.online.entity.SimpleListEntity
import com.dratevik.online.mvp.IBaseModel
import com.dratevik.online.ui.local.api.LocalCurrencySelectorApi
import retrofit2.Call

class LocalCurrencySelectorModel : IBaseModel {

    fun loadLocalCurrencyList(): Call<BaseBean<SimpleListEntity<LocalCurrencyItemEntity>>> {
        return LocalCurrencySelectorApi.createApi().loadLocalCurrencyList()
    }
}

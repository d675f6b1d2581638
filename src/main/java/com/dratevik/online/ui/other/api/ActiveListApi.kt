/*
 * Declares the Retrofit endpoint that POSTs to /activity-list with no body and returns the wrapped
 * activity list, with the service built by RetrofitHttp.createService.
 */
package com.dratevik.online.ui.other.api

import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.entity.ActiveListBean
import com.dratevik.online.http.RetrofitHttp
import retrofit2.Call
import retrofit2.http.POST

interface ActiveListApi {

    @POST("/activity-list")
    fun getActiveList(): Call<BaseBean<ActiveListBean>>

    companion object {
        fun createApi(): ActiveListApi {
            return RetrofitHttp.createService(ActiveListApi::class.java)
        }
    }
}

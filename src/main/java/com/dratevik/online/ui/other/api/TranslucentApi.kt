/*
 * Declares a Retrofit POST whose address is given on each call and whose body is an
 * EventUrlRequestBean, answering with an EventUrlBean wrapped in BaseBean.
 */
package com.dratevik.online.ui.other.api

import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.entity.EventUrlBean
import com.dratevik.online.entity.request.EventUrlRequestBean
import com.dratevik.online.http.RetrofitHttp
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface TranslucentApi {

    @POST()
    fun getEventUrl(
        @Body bean: EventUrlRequestBean?,
        @Url eventUrl: String?,
    ): Call<BaseBean<EventUrlBean>>

    companion object {
        fun createApi(): TranslucentApi {
            return RetrofitHttp.createService(TranslucentApi::class.java)
        }
    }
}

/*
 * Retrofit interface with two POST endpoints: one sends a parameter map and returns a jwt and
 * channel key, the other sends no body.
 */
package com.dratevik.online.utils

import androidx.annotation.Keep

import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.http.RetrofitHttp

import java.util.HashMap

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

@Keep
internal interface ZendeskApiService {

    /**
     * Without a leading slash, Retrofit resolves this path against the base URL's path, whereas
     * the other endpoint resolves from the host root.
     */
    @POST("customer-service-token")
    fun getZendeskJwt(@Body param: HashMap<String, Any>): Call<BaseBean<ZendeskJwtBean>>

    @POST("/customer-service-updateName")
    fun updateZendeskName(): Call<BaseBean<Any>>

    companion object {
        fun createService(): ZendeskApiService {
            return RetrofitHttp.createService(ZendeskApiService::class.java)
        }
    }
}

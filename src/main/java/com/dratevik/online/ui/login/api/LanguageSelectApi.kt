/*
 * Retrofit declarations for the language list and for a complete-URL lookup. Because
 * getCompleteUrl takes @Url, the given address replaces the service's base URL for that call.
 */
package com.dratevik.online.ui.login.api

import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.entity.CompleteUrlBean
import com.dratevik.online.entity.LanguageSelectBean
import com.dratevik.online.http.RetrofitHttp
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface LanguageSelectApi{
    /**
     * 获取语言列表
     */
    @POST("/language-v1")
    fun getLanguage(): Call<BaseBean<LanguageSelectBean>>
    /**
     * 获取域名地址
     */
    @GET
    fun getCompleteUrl(@Url baseUrl: String?): Call<CompleteUrlBean>

    companion object {

        // Each call asks RetrofitHttp.createService for an implementation of this interface.
        fun createApi(): LanguageSelectApi {
            return RetrofitHttp.createService(LanguageSelectApi::class.java)
        }
    }
}

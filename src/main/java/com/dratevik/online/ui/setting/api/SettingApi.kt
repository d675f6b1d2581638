/*
 * Declares a Retrofit service for the settings screens. The language list, feedback and file
 * upload are POSTs to fixed paths. The other calls are GETs whose full address the caller passes
 * in through @Url. Each method returns an unexecuted Call, so the caller decides whether to run it
 * with execute or enqueue. Instances come from the companion create().
 */
package com.dratevik.online.ui.setting.api

import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.entity.CompleteUrlBean
import com.dratevik.online.entity.IpStatusBean
import com.dratevik.online.entity.LanguageSelectBean
import com.dratevik.online.entity.UpFileBean
import com.dratevik.online.entity.request.FeedbackRequestBean
import com.dratevik.online.entity.request.UpFileRequestBean
import com.dratevik.online.http.RetrofitHttp
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface SettingApi {
    /**
     * 获取全路径名称
     */
    @GET
    fun getCompleteUrl(@Url url: String?): Call<CompleteUrlBean>

    /**
     * 获取国家语言列表
     */
    @POST("/language-v1")
    fun getLanguage(): Call<BaseBean<LanguageSelectBean>>

    /**
     * 反馈提交列表
     */
    @POST("/feedback")
    fun getFeedback(@Body request: FeedbackRequestBean?): Call<BaseBean<ErrorBean>>

    /**
     * 获取 ipStatus() 列表
     */
    @GET
    fun getIpStatus(@Url url: String?): Call<IpStatusBean>


    /**
     * 上传
     */
    @POST("/upfile")
    fun getUpFile(@Body request: UpFileRequestBean?): Call<BaseBean<UpFileBean>>

    @GET
    fun getServerResponse(@Url url: String?): Call<ResponseBody>

    @GET
    fun getSocketServerDemo(@Url url: String?): Call<ResponseBody>

    @GET
    fun getSocketServerReal(@Url url: String?): Call<ResponseBody>

    @GET
    fun getSocketServerMarket(@Url url: String?): Call<ResponseBody>


    companion object {
        // Callers get the service through RetrofitHttp.createService rather than building Retrofit
        // themselves.
        fun create(): SettingApi {
            return RetrofitHttp.createService(SettingApi::class.java)
        }
    }
}

/*
 * Declares a Retrofit service with three POST endpoints for checking, verifying and setting the
 * security password. Each endpoint takes a caller-built RequestBody and returns a BaseBean-wrapped
 * result, and createApi builds the implementation through RetrofitHttp.
 */
package com.dratevik.online.ui.lock.api

import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.entity.EmailCodeCheckEntity
import com.dratevik.online.entity.SimpleBooleanDataEntity
import com.dratevik.online.http.RetrofitHttp
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface SecurityPasswordApi {

    @POST("/checkPayPwd")
    fun checkPayPwd(@Body params: RequestBody): Call<BaseBean<SimpleBooleanDataEntity>>

    @POST("/updatePayPwdCheck")
    fun checkSecurityPasswordEmailCode(@Body params: RequestBody): Call<BaseBean<EmailCodeCheckEntity>>

    @POST("/updateNewPwd")
    fun setOrUpdateSecurityPassword(@Body params: RequestBody): Call<BaseBean<ErrorBean>>

    companion object {
        // Returned calls are not executed; nothing is sent until the caller executes or enqueues
        // one.
        fun createApi(): SecurityPasswordApi {
            return RetrofitHttp.createService(SecurityPasswordApi::class.java)
        }
    }
}

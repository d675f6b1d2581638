/*
 * Declares the Retrofit endpoints used when verifying an account change: account deletion, binding
 * records, email activation codes and the security-password email-code check. Two of these methods
 * take a raw okhttp RequestBody, so the caller builds the body and its content type itself. The
 * binding-record and activation-code paths repeat paths declared in AccountSettingApi.
 */
package com.dratevik.online.ui.mine.api

import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.entity.BindingRecordBean
import com.dratevik.online.entity.EmailCodeCheckEntity
import com.dratevik.online.entity.EmailVerficatyBean
import com.dratevik.online.entity.request.EmailVerificatyRequestBean
import com.dratevik.online.http.RetrofitHttp
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ChangeBindingVerifyApi {

    @POST("/del-account-valid")
    fun getDelAccountValid(@Body body: RequestBody): Call<BaseBean<ErrorBean>>

    @POST("/new-binding-record")
    fun getBindingRecord(): Call<BaseBean<BindingRecordBean>>

    @POST("/email-activating-code")
    fun getEmailActivatingCode(@Body bean: EmailVerificatyRequestBean?): Call<BaseBean<EmailVerficatyBean>>

    @POST("/updatePayPwdCheck")
    fun checkSecurityPasswordEmailCode(@Body body: RequestBody): Call<BaseBean<EmailCodeCheckEntity>>

    companion object {
        // The getter calls RetrofitHttp.createService every time it is read.
        val instance: ChangeBindingVerifyApi
            get() = RetrofitHttp.createService(ChangeBindingVerifyApi::class.java)
    }
}

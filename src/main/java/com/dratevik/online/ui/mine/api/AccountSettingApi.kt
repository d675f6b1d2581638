/*
 * Declares the Retrofit endpoints for account settings: user profile, password change, third-party
 * binding, email checks and activation codes. Every method is a POST that returns an unexecuted
 * Call whose payload is wrapped in BaseBean, so the caller must run or enqueue it. Because every
 * path starts with "/", Retrofit resolves it from the base URL's host root and drops any path
 * segment of the base URL.
 */
package com.dratevik.online.ui.mine.api

import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.entity.ActivatingBean
import com.dratevik.online.entity.BindingRecordBean
import com.dratevik.online.entity.EmailCheckBean
import com.dratevik.online.entity.EmailVerficatyBean
import com.dratevik.online.entity.UserParentBean
import com.dratevik.online.entity.request.ChangePsdRequestBean
import com.dratevik.online.entity.request.CheckCodeRequestBean
import com.dratevik.online.entity.request.EmailVerificatyRequestBean
import com.dratevik.online.entity.request.LoginTripartiteRequestBean
import com.dratevik.online.entity.request.UserBasicRequestBean
import com.dratevik.online.http.RetrofitHttp
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import java.util.HashMap

interface AccountSettingApi {

    @POST("/user")
    fun getUser(): Call<BaseBean<UserParentBean>>

    @POST("/update-user-basic")
    fun updateUserBasic(@Body bean: UserBasicRequestBean?): Call<BaseBean<ErrorBean>>

    @POST("/update-password")
    fun getChangePsd(@Body bean: ChangePsdRequestBean?): Call<BaseBean<ErrorBean>>

    @POST("/new-binding-record")
    fun getBindingRecord(): Call<BaseBean<BindingRecordBean>>

    @POST("/binding-tripartite")
    fun getBindingTripartite(): Call<BaseBean<BindingRecordBean>>

    @POST("/validate/tripartite-login")
    fun getTripartiteLoginToMt5(@Body requestBean: LoginTripartiteRequestBean?): Call<BaseBean<UserParentBean>>

    /**
     * Returns an EmailCheckBean whose status field is what EmailEmptyCheckActivity.getEmailCheck
     * branches on.
     */
    @POST("/email-check")
    fun getEmailCheck(@Body emailLoginTripartiteRequestBean: LoginTripartiteRequestBean?): Call<BaseBean<EmailCheckBean>>

    /**
     * Takes the same request bean as the email-check call.
     */
    @POST("/binding-account")
    fun getBindingAccount(@Body emailLoginTripartiteRequestBean: LoginTripartiteRequestBean?): Call<BaseBean<ErrorBean>>

    @POST("/email-activating")
    fun getEmailActivating(@Body emailLoginTripartiteRequestBean: LoginTripartiteRequestBean?): Call<BaseBean<ActivatingBean>>

    @POST("/email-activating-code")
    fun getEmailActivatingCode(@Body bean: EmailVerificatyRequestBean?): Call<BaseBean<EmailVerficatyBean>>

    /**
     * This is the only body parameter declared non-null.
     */
    @POST("/check-code")
    fun getCheckCode(@Body checkCodeRequestBean: CheckCodeRequestBean): Call<BaseBean<ErrorBean>>

    /**
     * The payload is a plain string list, the same shape EmailEmptyCheckActivity.getContainsEmail
     * receives.
     */
    @POST("/contains-email")
    fun getContainsEmail(): Call<BaseBean<MutableList<String>>>

    /**
     * The map's keys and values become the request body as given.
     */
    @POST("/setRecieveMsg")
    fun recordsWhatsApp(@Body bean: HashMap<String, Int>): Call<BaseBean<ErrorBean>>

    companion object {
        // The getter calls RetrofitHttp.createService every time it is read.
        val instance: AccountSettingApi
            get() = RetrofitHttp.createService(AccountSettingApi::class.java)
    }
}

/*
 * Retrofit declarations for the third-party login subset: binding record, support check, login,
 * openID check and account binding. Each method has the same path and types as its LoginApi
 * counterpart. No factory is declared here, unlike LoginApi.
 */
package com.dratevik.online.ui.login.api

import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.entity.BindingRecordBean
import com.dratevik.online.entity.OpenIDCheckBean
import com.dratevik.online.entity.UserParentBean
import com.dratevik.online.entity.request.LoginTripartiteRequestBean
import com.dratevik.online.entity.request.ReqAuthLoginBean
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Only the ReqAuthLoginBean form of tripartite login is declared here, so a
 * LoginTripartiteRequestBean body reaches that path only through LoginApi.
 */
interface ThirdApiService{

    /**
     * 查询三方登陆绑定记录
     */
    @POST("/new-binding-record")
    fun getBindingRecord(): Call<BaseBean<BindingRecordBean>>

    /**
     * 查询是否支持三方登陆
     */
    @POST("/binding-tripartite")
    fun getBindingTripartite(): Call<BaseBean<BindingRecordBean>>

    /**
     * 三方登陆接口
     */
    @POST("/validate/tripartite-login")
    fun getTripartiteLoginToMt5(@Body request: ReqAuthLoginBean?): Call<BaseBean<UserParentBean>>

    /**
     * 查询三方账户是否绑定
     */
    @POST("/openID-check")
    fun getOpenIDCheck(@Body request: LoginTripartiteRequestBean?): Call<BaseBean<OpenIDCheckBean>>

    /**
     * 三方绑定邮箱账号
     */
    @POST("/binding-account")
    fun getBindingAccount(@Body request: LoginTripartiteRequestBean?): Call<BaseBean<ErrorBean>>
}

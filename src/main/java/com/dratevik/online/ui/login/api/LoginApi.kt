/*
 * Retrofit declarations for login, user info, password reset, email activation, banners, policy
 * pages and third-party login or binding. Every method returns an unexecuted Call that the caller
 * must execute or enqueue, and every method is POST. Each response is wrapped in BaseBean around
 * the payload type.
 */
package com.dratevik.online.ui.login.api

import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.entity.ActivatingBean
import com.dratevik.online.entity.BannerBean
import com.dratevik.online.entity.BindingRecordBean
import com.dratevik.online.entity.EmailVerficatyBean
import com.dratevik.online.entity.NewBannerListBean
import com.dratevik.online.entity.OpenIDCheckBean
import com.dratevik.online.entity.UserParentBean
import com.dratevik.online.entity.WebContentBean
import com.dratevik.online.entity.request.BannerRequestBean
import com.dratevik.online.entity.request.EmailVerificatyRequestBean
import com.dratevik.online.entity.request.LoginRequestBean
import com.dratevik.online.entity.request.LoginTripartiteRequestBean
import com.dratevik.online.entity.request.RegisterRequestBean
import com.dratevik.online.entity.request.ReqAuthLoginBean
import com.dratevik.online.entity.request.WebContentRequestBean
import com.dratevik.online.http.RetrofitHttp
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface LoginApi {

    /**
     * 登录接口
     */
    @POST("/login")
    fun getLogin(@Body loginRequest: LoginRequestBean?): Call<BaseBean<UserParentBean>>

    /**
     * 获取当前用户信息
     */
    @POST("/user")
    fun getUser(): Call<BaseBean<UserParentBean>>

    /**
     * 重置密码检测邮箱
     */
    @POST("/reset-check")
    fun getResetCheck(@Body registerRequestBean: RegisterRequestBean?): Call<BaseBean<ErrorBean>>

    /**
     * 重置密码
     */
    @POST("/reset-password")
    fun getResetPsd(@Body registerRequestBean: RegisterRequestBean?): Call<BaseBean<ErrorBean>>

    /**
     * 获取邮箱激活码
     */
    @POST("/email-activating-code")
    fun getEmailActivatingCode(@Body request: EmailVerificatyRequestBean?): Call<BaseBean<EmailVerficatyBean>>

    /**
     * 获取邮箱列表
     */
    @POST("/contains-email")
    fun getContainsEmail(): Call<BaseBean<List<String>>>

    /**
     * 获取轮播图的数据
     */
    @POST("/banner")
    fun getBannerList(@Body request: BannerRequestBean?): Call<BaseBean<BannerBean>>

    /**
     * 获取数据隐私跟用户协议的网页链接
     */
    @POST("/explain")
    fun getWebLocation(@Body request: WebContentRequestBean?): Call<BaseBean<WebContentBean>>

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
     * 邮箱后缀名
     */
    @POST("/msa/traded-api-config/aco/common/emailSuffix")
    fun getEmailSuffix(): Call<BaseBean<List<String>>>

    /**
     * 三方登陆邮箱注册接口
     */
    @POST("/v5/new-mailbox-register")
    fun getMailboxRegisterToMt5(@Body request: LoginTripartiteRequestBean?): Call<BaseBean<UserParentBean>>

    /**
     * 三方登陆接口
     */
    @POST("/validate/tripartite-login")
    fun getTripartiteLoginToMt5(@Body request: LoginTripartiteRequestBean?): Call<BaseBean<UserParentBean>>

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

    /**
     * 三方登陆密码激活
     */
    @POST("/pwd-activating")
    fun getPwdActivating(@Body request: LoginTripartiteRequestBean?): Call<BaseBean<ActivatingBean>>

    /**
     * 轮播图 新接口
     */
    @POST("/bannerV2")
    fun getNewBannerList(): Call<BaseBean<NewBannerListBean>>

    /**
     * 获取隐私政策地址
     */
    @POST("/privacy-policy")
    fun getPrivacyPolicy(): Call<BaseBean<WebContentBean>>

    companion object {
        // Each call asks RetrofitHttp.createService for an implementation; whether that instance
        // is cached is decided there.
        fun createApi(): LoginApi {
            return RetrofitHttp.createService(LoginApi::class.java)
        }
    }
}

/*
 * Declares the Retrofit endpoints for the wallet screens: MT5 wallet account detail and creation,
 * MT5 password reset, the paged account statement, hedging account info, the user's bonus and the
 * user record. Every call is a POST that sends the login token in a "token" header and returns an
 * unexecuted Call whose payload is wrapped in BaseBean, so callers must enqueue or execute it
 * themselves. Instances come from createApi.
 */
package com.dratevik.online.ui.wallet.api

import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.entity.AccountDetailsListBean
import com.dratevik.online.entity.HedgingInfoBean
import com.dratevik.online.entity.MineBonusBean
import com.dratevik.online.entity.UserParentBean
import com.dratevik.online.entity.WalletMt5AccountBean
import com.dratevik.online.entity.WalletPageRequestBean
import com.dratevik.online.http.RetrofitHttp
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Every path begins with "/", so Retrofit resolves it against the host of the base URL and drops
 * any path segment the base URL has.
 */
interface WalletApi {

    companion object {
        /**
         * Delegates to RetrofitHttp.createService, so the host, client and body conversion are set
         * there rather than here.
         */
        fun createApi(): WalletApi {
            return RetrofitHttp.createService(WalletApi::class.java)
        }
    }

    /**
     * 查询MT5wallet账户
     */
    @POST("/app/pcDetail")
    fun loadMt5WalletDetail(
        @Header("token") token: String?,
        @Body body: RequestBody,
    ): Call<BaseBean<WalletMt5AccountBean>>

    /**
     * 创建MT5wallet账户
     */
    @POST("/app/createPC")
    fun createMt5WalletAccount(
        @Header("token") token: String?,
        @Body body: RequestBody,
    ): Call<BaseBean<WalletMt5AccountBean>>?

    /**
     * 重置MT5密码
     */
    @POST("/bd/pc/mtResetPwd")
    fun resetPassword(
        @Header("token") token: String?,
        @Body body: RequestBody,
        @Header("userAgent") userAgent: String?,
        @Header("accountType") accountType: String?,
    ): Call<BaseBean<ErrorBean>>

    /**
     * 加载Order List
     */
    @POST("/account/statement")
    fun loadOrderList(
        @Header("token") token: String?,
        @Body body: WalletPageRequestBean?,
    ): Call<BaseBean<AccountDetailsListBean>>

    /**
     * 加载HedgingAccountData数据
     */
    @POST("/msa/api-funds/security-account/info")
    fun loadHedgingAccountData(
        @Header("token") token: String?,
    ): Call<BaseBean<HedgingInfoBean>>

    /**
     * 获取用户奖励
     */
    @POST("/msa/api-activity/bonus/bonus")
    fun getMineBonus(
        @Header("token") token: String?,
    ): Call<BaseBean<MineBonusBean>>

    /**
     * Only the token header identifies the user; unlike the MT5 calls, no request body is sent.
     */
    @POST("/user")
    fun getUser(@Header("token") token: String?): Call<BaseBean<UserParentBean>>

}

/*
 * Declares the Retrofit endpoints behind the personal area: user data, policy text, version info,
 * wallets, coupons, demo settings, points, bonuses, task lists and logging. Each method is a POST
 * returning a Call that the caller must execute or enqueue, with the payload wrapped in BaseBean.
 * Several paths, such as "/user" and "/new-binding-record", also appear in the other API
 * interfaces here and return the same payload types. Paths that start with "/" resolve from the
 * base URL's host root.
 */
package com.dratevik.online.ui.mine.api

import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.entity.AccountCouponInfoBean
import com.dratevik.online.entity.BindingRecordBean
import com.dratevik.online.entity.ChatroomSaleBean
import com.dratevik.online.entity.DemoConfigBean
import com.dratevik.online.entity.DemoCountdownBean
import com.dratevik.online.entity.HedgingInfoBean
import com.dratevik.online.entity.IntegralMyBean
import com.dratevik.online.entity.IntegralSignInfoBean
import com.dratevik.online.entity.MineBonusBean
import com.dratevik.online.entity.PaySuccessBean
import com.dratevik.online.entity.SimpleListEntity
import com.dratevik.online.entity.SystemMsgCountBean
import com.dratevik.online.entity.TaskCenterListBean
import com.dratevik.online.entity.UpdateVersionInfoBean
import com.dratevik.online.entity.UserParentBean
import com.dratevik.online.entity.VipRoomListBean
import com.dratevik.online.entity.WalletMt5ListBean
import com.dratevik.online.entity.WebContentBean
import com.dratevik.online.entity.request.PageRequestBean
import com.dratevik.online.entity.request.ReportLogRequestBean
import com.dratevik.online.entity.request.SystemMsgCountRequestBean
import com.dratevik.online.http.RetrofitHttp
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import java.util.HashMap

interface MineApi {

    @POST("/user")
    fun getUser(): Call<BaseBean<UserParentBean>>

    @POST("/privacy-policy")
    fun getPrivacyPolicy(): Call<BaseBean<WebContentBean>>

    /**
     * Both the keys and the values of the body map are nullable, and the map is sent as given.
     */
    @POST("/version/content")
    fun loadVersionInfo(@Body body: Map<String?, String?>): Call<BaseBean<UpdateVersionInfoBean>>

    /**
     * 获取mt5钱包列表
     */
    @POST("/app/pcAccounts")
    fun loadMt5WalletList(): Call<BaseBean<WalletMt5ListBean>>


    /**
     * Unlike the Int maps elsewhere, this map carries Long values.
     */
    @POST("/v5/redEnvelope/todayExpiredCount")
    fun queryUnusedCoupon(@Body bean: HashMap<String, Long>): Call<BaseBean<AccountCouponInfoBean>>

    @POST("/msa/api-funds/hedging-account/info")
    fun loadHedgingAccountData(): Call<BaseBean<HedgingInfoBean>>

    @POST("/chatroom-sale")
    fun getChatroomSale(): Call<BaseBean<SimpleListEntity<ChatroomSaleBean>>>

    @POST("/system-msg-count")
    fun getSystemMsgCount(@Body bean: SystemMsgCountRequestBean?): Call<BaseBean<SystemMsgCountBean>>

    /**
     * Sends a map of Int values, like the records call in AccountSettingApi.
     */
    @POST("/updatePayPwdMode")
    fun updatePasswordShowState(@Body bean: HashMap<String, Int>): Call<BaseBean<ErrorBean>>

    @POST("/demo-config")
    fun getDemoConfig(): Call<BaseBean<DemoConfigBean>>

    @POST("/demo-countdown")
    fun getDemoCountdown(): Call<BaseBean<DemoCountdownBean>>

    /**
     * This and the next call are v5 variants that return the same bean types as the unprefixed
     * demo calls above.
     */
    @POST("/v5/demo-config")
    fun getDemoConfigToMt5(): Call<BaseBean<DemoConfigBean>>

    @POST("/v5/demo-countdown")
    fun getDemoCountdownToMt5(): Call<BaseBean<DemoCountdownBean>>

    @POST("/integral/my")
    fun getIntegralMy(): Call<BaseBean<IntegralMyBean>>

    @POST("/integral/sign/info")
    fun getIntegralSignInfo(): Call<BaseBean<IntegralSignInfoBean>>

    @POST("/pay-success-num")
    fun getPaySuccess(): Call<BaseBean<PaySuccessBean>>

    @POST("/new-binding-record")
    fun getBindingRecord(): Call<BaseBean<BindingRecordBean>>

    @POST("/report-log")
    fun getReportLog(@Body requestBean: ReportLogRequestBean?): Call<BaseBean<ErrorBean>>

    @POST("/accountActivation")
    fun getAccountActivation(): Call<BaseBean<ErrorBean>>

    @POST("/msa/api-activity/bonus/bonus")
    fun getMineBonus(): Call<BaseBean<MineBonusBean>>

    /**
     * Pages through results with the shared PageRequestBean.
     */
    @POST("/msa/api-activity/live-quiz/vip-room-list")
    fun getVipRoomList(@Body bean: PageRequestBean?): Call<BaseBean<VipRoomListBean>>

    @POST("/msa/api-activity/task-center/btc/task/list")
    fun getTaskCenterList(): Call<BaseBean<TaskCenterListBean>>

    companion object {
        // The getter calls RetrofitHttp.createService every time it is read.
        val instance: MineApi
            get() = RetrofitHttp.createService(MineApi::class.java)
    }
}

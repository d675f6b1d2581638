/*
 * Collects the requests behind the mine area and returns each one as a retrofit Call that has not
 * been run. These cover user data, coupons, points, demo account settings, message counts,
 * bonuses, wallets, version info and tasks. Most requests go to MineApi, and only getHomeConfig
 * uses HomeApi. Demo config and countdown choose their endpoint from the demo server type at the
 * moment of the call. A few methods turn plain arguments into the map or bean that the API
 * expects.
 */
package com.dratevik.online.ui.mine.mvp.model

import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.entity.AccountCouponInfoBean
import com.dratevik.online.entity.BindingRecordBean
import com.dratevik.online.entity.ChatroomSaleBean
import com.dratevik.online.entity.DemoConfigBean
import com.dratevik.online.entity.DemoCountdownBean
import com.dratevik.online.entity.HedgingInfoBean
import com.dratevik.online.entity.HomeConfigBean
import com.dratevik.online.entity.HomeConfigRequestBean
import com.dratevik.online.entity.IntegralMyBean
import com.dratevik.online.entity.IntegralSignInfoBean
import com.dratevik.online.entity.MineBonusBean
import com.dratevik.online.entity.PaySuccessBean
import com.dratevik.online.entity.SimpleListEntity
import com.dratevik.online.entity.SystemMsgCountBean
import com.dratevik.online.entity.TaskCenterListBean
import com.dratevik.online.entity.UpdateVersionInfoBean
import com.dratevik.online.entity.UserParentBean
import com.dratevik.online.entity.WalletMt5ListBean
import com.dratevik.online.entity.WebContentBean
import com.dratevik.online.entity.request.ReportLogRequestBean
import com.dratevik.online.entity.request.SystemMsgCountRequestBean
import com.dratevik.online.mvp.IBaseModel
import com.dratevik.online.ui.home.api.HomeApi
import com.dratevik.online.ui.mine.api.MineApi
import com.dratevik.online.utils.helper.UserHelper
import com.lib.framework.extra.value.toLongOrDefault
import com.lib.socket.base.ServerType
import com.lib.socket.base.SocketType
import com.lib.socket.base.serverTypeOf
import retrofit2.Call

class MineModel : IBaseModel {

    private val api = MineApi.instance
    /**
     * This is created once per MineModel through create(), whereas MineApi is taken from its
     * instance property.
     */
    private val homeApi = HomeApi.create()

    fun getUser(): Call<BaseBean<UserParentBean>> = api.getUser()

    fun queryUnusedCoupon(): Call<BaseBean<AccountCouponInfoBean>> = api.queryUnusedCoupon(
        hashMapOf("sid" to UserHelper.sid.toLongOrDefault())
    )

    fun getHomeConfig(type: Int): Call<BaseBean<HomeConfigBean>> =
        homeApi.getHomeConfig(HomeConfigRequestBean().apply { this.type = type })

    fun getIntegralSignInfo(): Call<BaseBean<IntegralSignInfoBean>> =
        api.getIntegralSignInfo()

    fun getIntegralMy(): Call<BaseBean<IntegralMyBean>> =
        api.getIntegralMy()

    fun getAccountActivation(): Call<BaseBean<ErrorBean>> =
        api.getAccountActivation()

    fun getSystemMsgCount(bean: SystemMsgCountRequestBean): Call<BaseBean<SystemMsgCountBean>> =
        api.getSystemMsgCount(bean)

    /**
     * 按模拟账户服务器类型获取配置
     */
    fun getDemoConfig(): Call<BaseBean<DemoConfigBean>> {
        // Because this when is an expression, it must cover every ServerType. MT5 and ARENA both
        // use the MT5 endpoint, and only MT4 uses getDemoConfig. The type is read on each call, so
        // a change takes effect with the next request.
        return when (serverTypeOf(SocketType.DEMO)) {
            ServerType.MT5 -> api.getDemoConfigToMt5()
            ServerType.ARENA -> api.getDemoConfigToMt5()
            ServerType.MT4 -> api.getDemoConfig()
        }
    }

    fun getDemoCountdown(): Call<BaseBean<DemoCountdownBean>> {
        // Uses the same routing as getDemoConfig: MT5 and ARENA go to getDemoCountdownToMt5, and
        // MT4 goes to getDemoCountdown.
        return when (serverTypeOf(SocketType.DEMO)) {
            ServerType.MT5 -> api.getDemoCountdownToMt5()
            ServerType.ARENA -> api.getDemoCountdownToMt5()
            ServerType.MT4 -> api.getDemoCountdown()
        }
    }

    /**
     * 隐私条款
     */
    fun getPrivacyPolicy(): Call<BaseBean<WebContentBean>> =
        api.getPrivacyPolicy()

    fun updatePasswordShowState(show:Boolean):Call<BaseBean<ErrorBean>> =
        api.updatePasswordShowState(hashMapOf("mode" to if (show) 1 else 2))


    fun loadHedgingAccountData(): Call<BaseBean<HedgingInfoBean>> =
        api.loadHedgingAccountData()

    fun getPaySuccess(): Call<BaseBean<PaySuccessBean>> =
        api.getPaySuccess()

    fun getBindingRecord(): Call<BaseBean<BindingRecordBean>> =
        api.getBindingRecord()

    /**
     * 聊天室行情
     */
    fun getChatroomSale(): Call<BaseBean<SimpleListEntity<ChatroomSaleBean>>> =
        api.getChatroomSale()

    fun getReportLog(bean: ReportLogRequestBean): Call<BaseBean<ErrorBean>> =
        api.getReportLog(bean)

    /**
     * 获取奖励
     */
    fun getMineBonus(): Call<BaseBean<MineBonusBean>> =
        api.getMineBonus()

    fun loadMt5WalletList():Call<BaseBean<WalletMt5ListBean>> =
        api.loadMt5WalletList()

    fun loadVersionInfo(releaseNumber:Int):Call<BaseBean<UpdateVersionInfoBean>> =
        api.loadVersionInfo(mapOf("releaseNumber" to releaseNumber.toString()))

    fun getTaskCenterList():Call<BaseBean<TaskCenterListBean>> =
        api.getTaskCenterList()
}

/*
 * Declares the Retrofit endpoints used by the task-center, daily-benefit, points, address, gift
 * and account screens. Every method is a POST that returns a Call of BaseBean around its result
 * type. Callers get an implementation from create() and then run each Call with execute() or
 * enqueue(). Nothing is sent before that. A Call instance runs only once, so repeating a request
 * needs clone() or a fresh method call. Methods that take input pass a request bean as the @Body,
 * which the service's converter encodes.
 */
package com.dratevik.online.ui.task.api

import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.entity.BDCAccountInfoBean
import com.dratevik.online.entity.DailyBenefitBean
import com.dratevik.online.entity.DailyBenefitReceiveBean
import com.dratevik.online.entity.GiftListBean
import com.dratevik.online.entity.IntegralMyBean
import com.dratevik.online.entity.IntegralSignBean
import com.dratevik.online.entity.IntegralSignInfoBean
import com.dratevik.online.entity.ItemBDCGiftBean
import com.dratevik.online.entity.ItemIntegralRecordBean
import com.dratevik.online.entity.NewTaskListBean
import com.dratevik.online.entity.ShopAddressAllCountryBean
import com.dratevik.online.entity.ShopAddressLatestBean
import com.dratevik.online.entity.ShopAddressRequestBean
import com.dratevik.online.entity.SimpleListEntity
import com.dratevik.online.entity.TaskCenterListBean
import com.dratevik.online.entity.UserParentBean
import com.dratevik.online.entity.request.DailyBenefitReceiveRequestBean
import com.dratevik.online.entity.request.ExchangeRequestBean
import com.dratevik.online.entity.request.ShopRecordRequestBean
import com.dratevik.online.entity.request.TaskReceiveRequestBean
import com.dratevik.online.entity.request.TaskRefreshRequestBean
import com.dratevik.online.http.RetrofitHttp
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Each path starts with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path the base URL has. With a base path of /api/, getIntegralSign still goes to
 * /integral/sign on that host.
 */
interface TaskCenterApi {

    /**
     * 每日福利-每日福利信息
     */
    @POST("/msa/api-activity/dailyBenefit/get")
    fun getDailyBenefit(): Call<BaseBean<DailyBenefitBean>>

    /**
     * 每日福利-领取
     */
    @POST("/msa/api-activity/dailyBenefit/receive")
    fun getDailyBenefitReceive(@Body requestBean: DailyBenefitReceiveRequestBean?): Call<BaseBean<DailyBenefitReceiveBean>>

    /**
     * 积分获取页面
     */
    @POST("/integral/my")
    fun getIntegralMy(): Call<BaseBean<IntegralMyBean>>

    /**
     * 积分获取-签到
     */
    @POST("/integral/sign")
    fun getIntegralSign(): Call<BaseBean<IntegralSignBean>>

    /**
     * 签到任务列表
     */
    @POST("/integral/sign/info")
    fun getIntegralSignInfo(): Call<BaseBean<IntegralSignInfoBean>>

    /**
     * 获取用户最近保存的收货信息
     */
    @POST("/address/latest")
    fun getShopAddressLatest(): Call<BaseBean<ShopAddressLatestBean>>

    /**
     * 保存收货信息
     */
    @POST("/address/save")
    fun getShopAddress(@Body requestBean: ShopAddressRequestBean?): Call<BaseBean<ShopAddressLatestBean>>

    /**
     * 获取全部国家列表
     */
    @POST("/msa/api-activity/fourth/allCountry/V2")
    fun getShopAddressAllCountry(): Call<BaseBean<SimpleListEntity<ShopAddressAllCountryBean>>>

    /**
     * 积分商城兑换记录
     */
    @POST("/shop/record")
    fun getIntegralRecord(@Body requestBean: ShopRecordRequestBean?): Call<BaseBean<SimpleListEntity<ItemIntegralRecordBean>>>

    /**
     * 黄金商品列表
     */
    @POST("/gold/goods-list")
    fun getGiftList(): Call<BaseBean<GiftListBean>>

    /**
     * 黄金兑换
     */
    @POST("/gold/exchange")
    fun getExchange(@Body requestBean: ExchangeRequestBean?): Call<BaseBean<ErrorBean>>

    /**
     * Fetches the user record. Like the other methods without a parameter, it sends no request
     * bean.
     */
    @POST("/user")
    fun getUser(): Call<BaseBean<UserParentBean>>

    /**
     * Requests data from the queryAccount endpoint and parses it into BDCAccountInfoBean.
     */
    @POST("/msa/api-activity/bdc/user/account/queryAccount")
    fun getBDCAccountInfo(): Call<BaseBean<BDCAccountInfoBean>>

    /**
     * Returns the gift types wrapped in SimpleListEntity, the same list wrapper used by the
     * country list and the exchange record calls.
     */
    @POST("/msa/api-activity/bdc/user/community/giftType")
    fun getBDCGiftList(): Call<BaseBean<SimpleListEntity<ItemBDCGiftBean>>>

    /**
     * 任务中心任务列表
     */
    @POST("/msa/api-activity/task-center/btc/task/list")
    fun getTaskCenterList() : Call<BaseBean<TaskCenterListBean>>

    /**
     * 任务列表
     */
    @POST("/msa/api-activity/task-center-v3/btc/task/list")
    fun getTaskList() : Call<BaseBean<NewTaskListBean>>

    /**
     * 任务领取
     */
    @POST("/msa/api-activity/task-center/task/receive")
    fun getTaskReceive(@Body requestBean: TaskReceiveRequestBean?) : Call<BaseBean<ErrorBean>>

    /**
     * 刷新任务
     */
    @POST("/msa/api-activity/task-center-v3/btc/task/refresh")
    fun getTaskRefresh(@Body requestBean: TaskRefreshRequestBean?) : Call<BaseBean<ErrorBean>>

    companion object {
        // Delegates to RetrofitHttp.createService with this interface's class, so the base URL,
        // client and converters come from there.
        fun create(): TaskCenterApi {
            return RetrofitHttp.createService(TaskCenterApi::class.java)
        }
    }

}

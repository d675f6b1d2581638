/*
 * Wraps the task-center, points, gift, banner, BDC and shop-address endpoints as Retrofit Call
 * factories for the presenters. Each method only builds a Call and returns it without running it,
 * so the caller must execute or enqueue it and unwrap the BaseBean from the response. Most methods
 * go through getApi, which asks TaskCenterApi's companion for the service; getNewBannerList uses
 * LoginApi instead, and exchangeBDC uses BDCApi with the user token. The class keeps no fields, so
 * its methods can be called in any order.
 */
package com.dratevik.online.ui.task.mvp.model

import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.entity.BDCAccountInfoBean
import com.dratevik.online.entity.DailyBenefitBean
import com.dratevik.online.entity.DailyBenefitReceiveBean
import com.dratevik.online.entity.ExchangeBDCBean
import com.dratevik.online.entity.GiftListBean
import com.dratevik.online.entity.IntegralMyBean
import com.dratevik.online.entity.IntegralSignBean
import com.dratevik.online.entity.IntegralSignInfoBean
import com.dratevik.online.entity.ItemBDCGiftBean
import com.dratevik.online.entity.ItemIntegralRecordBean
import com.dratevik.online.entity.NewBannerListBean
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
import com.dratevik.online.mvp.IBaseModel
import com.dratevik.online.ui.login.api.LoginApi
import com.dratevik.online.ui.position.api.BDCApi
import com.dratevik.online.ui.task.api.TaskCenterApi
import com.dratevik.online.utils.helper.UserHelper

import retrofit2.Call

class TaskCenterModel : IBaseModel {

    /**
     * Called again by every method instead of being stored in a field, which is why this model
     * holds no state of its own.
     */
    private fun getApi(): TaskCenterApi {
        return TaskCenterApi.Companion.create()
    }

    fun getBDCAccountInfo(): Call<BaseBean<BDCAccountInfoBean>> {
        return getApi().getBDCAccountInfo()
    }


    fun getDailyBenefit(): Call<BaseBean<DailyBenefitBean>> {
        return getApi().getDailyBenefit()
    }

    fun getDailyBenefitReceive(bean: DailyBenefitReceiveRequestBean?): Call<BaseBean<DailyBenefitReceiveBean>> {
        return getApi().getDailyBenefitReceive(bean)
    }

    fun getIntegralMy(): Call<BaseBean<IntegralMyBean>> {
        return getApi().getIntegralMy()
    }

    /**
     * Takes a ShopRecordRequestBean and returns the records wrapped in a SimpleListEntity.
     */
    fun getIntegralRecord(bean: ShopRecordRequestBean?): Call<BaseBean<SimpleListEntity<ItemIntegralRecordBean>>> {
        return getApi().getIntegralRecord(bean)
    }

    fun getIntegralSign(): Call<BaseBean<IntegralSignBean>> {
        return getApi().getIntegralSign()
    }

    fun getIntegralSignInfo(): Call<BaseBean<IntegralSignInfoBean>> {
        return getApi().getIntegralSignInfo()
    }
    fun getBDCGiftList(): Call<BaseBean<SimpleListEntity<ItemBDCGiftBean>>> {
        return getApi().getBDCGiftList()
    }

    fun getTaskCenterList(): Call<BaseBean<TaskCenterListBean>> {
        return getApi().getTaskCenterList()
    }

    fun getTaskList(): Call<BaseBean<NewTaskListBean>> {
        return getApi().getTaskList()
    }

    /**
     * Typed with an ErrorBean payload, like getTaskRefresh and getExchange, rather than a
     * dedicated result bean.
     */
    fun getTaskReceive(bean: TaskReceiveRequestBean?): Call<BaseBean<ErrorBean>> {
        return getApi().getTaskReceive(bean)
    }

    fun getTaskRefresh(bean: TaskRefreshRequestBean?): Call<BaseBean<ErrorBean>> {
        return getApi().getTaskRefresh(bean)
    }

    fun getUser(): Call<BaseBean<UserParentBean>> {
        return getApi().getUser()
    }

    fun getGiftList(): Call<BaseBean<GiftListBean>> {
        return getApi().getGiftList()
    }

    /**
     * The one request sent through LoginApi rather than TaskCenterApi.
     */
    fun getNewBannerList(): Call<BaseBean<NewBannerListBean>> {
        return LoginApi.createApi().getNewBannerList()
    }

    fun getExchange(bean: ExchangeRequestBean?): Call<BaseBean<ErrorBean>> {
        return getApi().getExchange(bean)
    }

    /**
     * Sent through BDCApi with the token read from UserHelper at call time and a one-entry body
     * map, so 500 points becomes {integralAmount=500}; the payload type is nullable, so callers
     * must handle a response without data.
     */
    fun exchangeBDC(integralAmount: Int): Call<BaseBean<ExchangeBDCBean?>> {
        val api = BDCApi.createApi()
        return api.exchangeBDC(UserHelper.getToken(), mapOf("integralAmount" to integralAmount))
    }

    fun getShopAddressAllCountry(): Call<BaseBean<SimpleListEntity<ShopAddressAllCountryBean>>> {
        return getApi().getShopAddressAllCountry()
    }

    fun getShopAddressLatest(): Call<BaseBean<ShopAddressLatestBean>> {
        return getApi().getShopAddressLatest()
    }

    /**
     * Sends the nullable request bean and is typed to return a ShopAddressLatestBean, the same
     * payload type as getShopAddressLatest.
     */
    fun getShopAddress(bean: ShopAddressRequestBean?): Call<BaseBean<ShopAddressLatestBean>> {
        return getApi().getShopAddress(bean)
    }
}

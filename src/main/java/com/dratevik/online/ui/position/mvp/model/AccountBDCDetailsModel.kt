/*
 * Builds Retrofit Calls for the BDC endpoints without executing them; the caller must run or
 * enqueue each one. Every method gets an api from BDCApi.createApi() and passes
 * UserHelper.getToken() as the first argument. The token is read when the Call is built, so a
 * later token change does not affect a Call that already exists.
 */
package com.dratevik.online.ui.position.mvp.model

import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.entity.BDCAccountInfoBean
import com.dratevik.online.entity.BDCDetailListBean
import com.dratevik.online.entity.ItemBDCGiftBean
import com.dratevik.online.entity.SimpleListEntity
import com.dratevik.online.entity.request.PageRequestBean
import com.dratevik.online.entity.request.SendBDCGiftRequestBean
import com.dratevik.online.mvp.IBaseModel
import com.dratevik.online.ui.position.api.BDCApi
import com.dratevik.online.utils.helper.UserHelper
import retrofit2.Call

/**
 * @describe BDC账户信息
 */
class AccountBDCDetailsModel : IBaseModel {
    /**
     * A null page request is passed straight through to the api.
     */
    fun loadBDCDetailList(bean: PageRequestBean?): Call<BaseBean<BDCDetailListBean>> {
        return BDCApi.createApi().loadBDCDetailList(UserHelper.getToken(), bean)
    }

    fun getBDCAccountInfo(): Call<BaseBean<BDCAccountInfoBean>> {
        return BDCApi.createApi().getBDCAccountInfo(UserHelper.getToken())
    }

    fun getBDCGiftList(): Call<BaseBean<SimpleListEntity<ItemBDCGiftBean>>> {
        return BDCApi.createApi().getBDCGiftList(UserHelper.getToken())
    }

    /**
     * The response body type is a nullable ErrorBean, so a successful send may carry no payload.
     */
    fun sendBDCGift(bean: SendBDCGiftRequestBean): Call<BaseBean<ErrorBean?>> {
        return BDCApi.createApi().sendBDCGift(UserHelper.getToken(), bean)
    }

}

/*
 * Exposes the live-group requests as retrofit Call objects for a presenter to run: click-watch,
 * history list, live detail and the live list by area code. Each method passes its nullable
 * request bean unchanged to the same-named api method and returns that Call, so nothing is sent
 * until the caller executes or enqueues it.
 */
package com.dratevik.online.ui.live.mvp.model

import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.entity.LiveHistoryListBean
import com.dratevik.online.entity.LiveInfoBean
import com.dratevik.online.entity.LiveListBean
import com.dratevik.online.entity.request.AreaCodeRequestBean
import com.dratevik.online.entity.request.ClickWatchRequestBean
import com.dratevik.online.entity.request.HistoryListRequestBean
import com.dratevik.online.entity.request.LiveInfoRequestBean
import com.dratevik.online.mvp.IBaseModel
import com.dratevik.online.ui.live.api.LiveGroupApi
import retrofit2.Call

class LiveGroupModel : IBaseModel {
    /**
     * Obtained once when the model is built and shared by all four methods; no null check is made
     * here, so a null bean is left to the api.
     */
    private val api = LiveGroupApi.create()

    /**
     * 点击明星直播
     */
    fun getClickWatch(bean: ClickWatchRequestBean?): Call<BaseBean<ErrorBean>> {
        return api.getClickWatch(bean)
    }

    /**
     * 历史直播列表
     */
    fun getLiveHistoryList(bean: HistoryListRequestBean?): Call<BaseBean<LiveHistoryListBean>> {
        return api.getLiveHistoryList(bean)
    }

    /**
     * 直播详情
     */
    fun getLiveInfo(bean: LiveInfoRequestBean?): Call<BaseBean<LiveInfoBean>> {
        return api.getLiveInfo(bean)
    }

    /**
     * 直播列表
     */
    fun getLiveList(bean: AreaCodeRequestBean?): Call<BaseBean<LiveListBean>> {
        return api.getLiveList(bean)
    }
}

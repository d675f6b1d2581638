/*
 * Wraps the two red-packet reward requests, reading the reward detail and claiming the reward.
 * Each forwards its nullable bean to the api and returns an unexecuted retrofit Call.
 */
package com.dratevik.online.ui.live.mvp.model

import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.entity.LiveRewardInfoBean
import com.dratevik.online.entity.request.LiveRewardInfoRequestBean
import com.dratevik.online.entity.request.LiveRewardReceiveRequestBean
import com.dratevik.online.mvp.IBaseModel
import com.dratevik.online.ui.live.api.LiveRewardApi
import retrofit2.Call

class LiveRewardModel : IBaseModel {

    /**
     * Created once per model instance from LiveRewardApi.create() and used by both methods.
     */
    private val api = LiveRewardApi.create()

    /**
     * 拆红包详情
     */
    fun getLiveRewardInfo(bean: LiveRewardInfoRequestBean?): Call<BaseBean<LiveRewardInfoBean>> {
        return api.getLiveRewardInfo(bean)
    }

    /**
     * 领取奖励
     */
    fun getLiveRewardReceive(bean: LiveRewardReceiveRequestBean?): Call<BaseBean<ErrorBean>> {
        return api.getLiveRewardReceive(bean)
    }


}

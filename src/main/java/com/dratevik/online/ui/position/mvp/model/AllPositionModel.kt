/*
 * Builds Retrofit Calls for the position screen without executing them. Unlike
 * AccountBDCDetailsModel, no token is passed here. Home config goes through HomeApi, and the other
 * three calls go through AllPositionApi.
 */
package com.dratevik.online.ui.position.mvp.model

import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.entity.DemoContentBean
import com.dratevik.online.entity.HomeConfigBean
import com.dratevik.online.entity.HomeConfigRequestBean
import com.dratevik.online.entity.UserParentBean
import com.dratevik.online.entity.request.DemoContentRequestBean
import com.dratevik.online.entity.request.SendRedEnvelopeRequestBean
import com.dratevik.online.mvp.IBaseModel
import com.dratevik.online.ui.home.api.HomeApi
import com.dratevik.online.ui.position.api.AllPositionApi
import retrofit2.Call

class AllPositionModel : IBaseModel {
    fun getHomeConfig(type: Int): Call<BaseBean<HomeConfigBean>> {
        // Wraps the bare type number in a new HomeConfigRequestBean; for example, type 2 is sent
        // as a bean whose type is 2.
        return HomeApi.create().getHomeConfig(HomeConfigRequestBean().apply {
            this.type = type
        })
    }

    /**
     * Nullable request beans are passed to the api unchanged.
     */
    fun getDemoContent(bean: DemoContentRequestBean?): Call<BaseBean<DemoContentBean>> {
        return AllPositionApi.createApi().getDemoContent(bean)
    }

    fun getSendRedEnvelope(bean: SendRedEnvelopeRequestBean?): Call<BaseBean<ErrorBean>> {
        return AllPositionApi.createApi().getSendRedEnvelope(bean)
    }

    fun getUser(): Call<BaseBean<UserParentBean>> {
        return AllPositionApi.createApi().getUser()
    }

}

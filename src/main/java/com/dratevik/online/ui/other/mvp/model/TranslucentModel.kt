/*
 * Exposes the event-URL request as a Retrofit Call that has not run yet, passing the body and the
 * target address through unchanged.
 */
package com.dratevik.online.ui.other.mvp.model

import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.entity.EventUrlBean
import com.dratevik.online.entity.request.EventUrlRequestBean
import com.dratevik.online.mvp.IBaseModel
import com.dratevik.online.ui.other.api.TranslucentApi
import retrofit2.Call

class TranslucentModel : IBaseModel {
    fun getEventUrl(
        bean: EventUrlRequestBean,
        eventUrl: String?
    ): Call<BaseBean<EventUrlBean>> {
        // A new TranslucentApi service is created for every request.
        return TranslucentApi.createApi().getEventUrl(bean, eventUrl)
    }
}

/*
 * Wraps the activity-list endpoint as a Retrofit Call that has not run yet, building a new service
 * on each request.
 */
package com.dratevik.online.ui.other.mvp.model

import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.entity.ActiveListBean
import com.dratevik.online.mvp.IBaseModel
import com.dratevik.online.ui.other.api.ActiveListApi
import retrofit2.Call

class ActiveListModel : IBaseModel {

    fun getActiveList(): Call<BaseBean<ActiveListBean>> {
        // The presenter hands this Call to ReqUtil.request, which executes it.
        return ActiveListApi.createApi().getActiveList()
    }
}

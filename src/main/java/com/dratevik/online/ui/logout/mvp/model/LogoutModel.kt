/*
 * Builds the Retrofit calls for the account-deletion and binding-record endpoints but does not run
 * them; the presenter passes each returned Call to ReqUtil.request. The endpoints with no
 * parameters delegate straight to LogoutApi. The validation and apply endpoints put their
 * arguments into a request body built from name-to-value pairs, whose keys match the parameter
 * names.
 */
package com.dratevik.online.ui.logout.mvp.model

import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.entity.BindingRecordBean
import com.dratevik.online.entity.DelAccountEnabledBean
import com.dratevik.online.entity.DelAccountReasonBean
import com.dratevik.online.http.request.buildRequestBody
import com.dratevik.online.mvp.IBaseModel
import com.dratevik.online.ui.logout.api.LogoutApi
import retrofit2.Call

class LogoutModel : IBaseModel {

    /**
     * The property has no backing field, so every read calls LogoutApi.create() again, and each
     * method below makes its own create() call.
     */
    val api: LogoutApi
        get() = LogoutApi.create()

    fun getBindingRecord(): Call<BaseBean<BindingRecordBean>> {
        return api.getBindingRecord()
    }

    fun getDelAccountApply(remark: String?, contact: String?, category: Int?): Call<BaseBean<ErrorBean>> {
        return api.getDelAccountApply(
            buildRequestBody(
                "remark" to remark,
                "contact" to contact,
                "category" to category
            )
        )
    }

    fun getDelAccountEnabled(): Call<BaseBean<DelAccountEnabledBean>> {
        return api.getDelAccountEnabled()
    }

    fun getDelAccountReason(): Call<BaseBean<DelAccountReasonBean>> {
        return api.getDelAccountReason()
    }

    fun getDelAccountValid(type: Int?, code: String?): Call<BaseBean<ErrorBean>> {
        return api.getDelAccountValid(
            buildRequestBody(
                "type" to type,
                "code" to code
            )
        )
    }

}

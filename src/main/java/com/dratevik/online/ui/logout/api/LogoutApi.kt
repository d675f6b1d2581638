/*
 * Declares the Retrofit endpoints for the account-deletion flow: applying for deletion, cancelling
 * that application, listing deletion reasons, checking whether the user may delete, reading
 * deletion status and fetching binding records. Each method returns an unexecuted Call whose body
 * is a BaseBean of the response type, so the caller must execute or enqueue it. create() obtains
 * the implementation from RetrofitHttp.createService.
 */
package com.dratevik.online.ui.logout.api

import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.entity.BindingRecordBean
import com.dratevik.online.entity.DelAccountEnabledBean
import com.dratevik.online.entity.DelAccountReasonBean
import com.dratevik.online.http.RetrofitHttp
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface LogoutApi {

    /**
     * 账号注销申请
     **/
    @POST("/del-account-apply")
    fun getDelAccountApply(@Body body: RequestBody): Call<BaseBean<ErrorBean>>

    /**
     * 撤销账号注销申请
     **/
    @POST("/cancel-logout-apply")
    fun getCancelLogoutApply(): Call<BaseBean<ErrorBean>>

    /**
     * 账号注销类型
     **/
    @POST("/v2/del-account-reason")
    fun getDelAccountReason(): Call<BaseBean<DelAccountReasonBean>>

    /**
     * 验证用户是否可注销
     **/
    @POST("/del-account-valid")
    fun getDelAccountValid(@Body body: RequestBody): Call<BaseBean<ErrorBean>>

    /**
     * 验证账号注销状态
     **/
    @POST("/del-account-enabled")
    fun getDelAccountEnabled(): Call<BaseBean<DelAccountEnabledBean>>

    /**
     * 获取绑定记录
     **/
    @POST("/new-binding-record")
    fun getBindingRecord(): Call<BaseBean<BindingRecordBean>>

    companion object {
        fun create(): LogoutApi {
            return RetrofitHttp.createService(LogoutApi::class.java)
        }
    }
}

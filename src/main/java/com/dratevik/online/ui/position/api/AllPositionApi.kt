/*
 * Declares Retrofit POST endpoints for user data, sending a red envelope and demo content, with
 * the implementation built through RetrofitHttp.createService in createApi. Each method returns an
 * unexecuted Call wrapping a BaseBean.
 */
package com.dratevik.online.ui.position.api

import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.entity.DemoContentBean
import com.dratevik.online.entity.UserParentBean
import com.dratevik.online.entity.request.DemoContentRequestBean
import com.dratevik.online.entity.request.SendRedEnvelopeRequestBean
import com.dratevik.online.http.RetrofitHttp
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface AllPositionApi {

    companion object {
        /**
         * 创建接口
         */
        fun createApi(): AllPositionApi {
            return RetrofitHttp.createService(AllPositionApi::class.java)
        }
    }

    @POST("/user")
    fun getUser(): Call<BaseBean<UserParentBean>>

    @POST("/sendRedEnvelope")
    fun getSendRedEnvelope(@Body requestBean: SendRedEnvelopeRequestBean?): Call<BaseBean<ErrorBean>>

    @POST("/demo-content")
    fun getDemoContent(@Body requestBean: DemoContentRequestBean?): Call<BaseBean<DemoContentBean>>

}

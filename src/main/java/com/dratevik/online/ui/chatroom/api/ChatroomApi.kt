/*
 * Declares the Retrofit endpoints for the chatroom screens. Each method returns an unexecuted
 * Call, which the model hands to the presenters to run through ReqUtil inside a coroutine. Every
 * endpoint is a POST whose response is wrapped in BaseBean.
 */
package com.dratevik.online.ui.chatroom.api

import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.entity.ChatroomSaleBean
import com.dratevik.online.entity.LatestLiveBean
import com.dratevik.online.entity.SimpleListEntity
import com.dratevik.online.entity.VipRoomListBean
import com.dratevik.online.entity.request.ActivityAddRequestBean
import com.dratevik.online.entity.request.LatestLiveRequestBean
import com.dratevik.online.entity.request.PageRequestBean
import com.dratevik.online.http.RetrofitHttp
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ChatroomApi {

    companion object {
        /**
         * Builds the implementation through RetrofitHttp.createService, so the base URL and client
         * settings come from there. The model calls this once per model instance.
         */
        fun createApi(): ChatroomApi {
            return RetrofitHttp.createService(ChatroomApi::class.java)
        }
    }

    /**
     * Unlike the other three endpoints, this one sends no request body.
     */
    @POST("/chatroom-sale")
    fun getChatroomSale(): Call<BaseBean<SimpleListEntity<ChatroomSaleBean>>>

    @POST("/msa/api-activity/live-quiz/vip-room-list")
    fun getVipRoomList(@Body bean: PageRequestBean?): Call<BaseBean<VipRoomListBean>>

    @POST("/msa/api-activity/live-quiz/latest-live")
    fun getLatestLive(@Body bean: LatestLiveRequestBean?): Call<BaseBean<LatestLiveBean>>

    @POST("/msa/api-activity/live-quiz/activity-add")
    fun getActivityAdd(@Body bean: ActivityAddRequestBean?): Call<BaseBean<ErrorBean>>

}

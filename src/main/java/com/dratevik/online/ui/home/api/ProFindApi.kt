/*
 * Declares a small Retrofit service with two POST endpoints: a body-less chat room sale list
 * wrapped in SimpleListEntity, and a VIP room list that takes a PageRequestBean body. Instances
 * come from create() through RetrofitHttp.
 */
package com.dratevik.online.ui.home.api

import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.entity.ChatroomSaleBean
import com.dratevik.online.entity.SimpleListEntity
import com.dratevik.online.entity.VipRoomListBean
import com.dratevik.online.entity.request.PageRequestBean
import com.dratevik.online.http.RetrofitHttp
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ProFindApi {

    @POST("/chatroom-sale")
    fun getChatroomSale(): Call<BaseBean<SimpleListEntity<ChatroomSaleBean>>>

    @POST("/msa/api-activity/live-quiz/vip-room-list")
    fun getVipRoomList(@Body param: PageRequestBean?): Call<BaseBean<VipRoomListBean>>

    companion object {
        fun create(): ProFindApi = RetrofitHttp.createService(ProFindApi::class.java)
    }


}

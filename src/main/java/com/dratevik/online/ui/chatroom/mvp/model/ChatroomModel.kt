/*
 * A thin data layer that maps one-to-one onto ChatroomApi and is used by both chatroom presenters.
 * Each method only builds the Retrofit Call. Running it, handling errors and unwrapping BaseBean
 * are left to the caller through ReqUtil.
 */
package com.dratevik.online.ui.chatroom.mvp.model

import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.entity.ChatroomSaleBean
import com.dratevik.online.entity.LatestLiveBean
import com.dratevik.online.entity.SimpleListEntity
import com.dratevik.online.entity.VipRoomListBean
import com.dratevik.online.entity.request.ActivityAddRequestBean
import com.dratevik.online.entity.request.LatestLiveRequestBean
import com.dratevik.online.entity.request.PageRequestBean
import com.dratevik.online.mvp.IBaseModel
import com.dratevik.online.ui.chatroom.api.ChatroomApi
import retrofit2.Call

class ChatroomModel : IBaseModel {
    /**
     * Created when the model is constructed. Because both presenters create the model lazily, the
     * service is built on the first request.
     */
    private val api:ChatroomApi = ChatroomApi.createApi()

    /**
     * A Retrofit Call can be executed only once, so each invocation returns a new Call.
     */
    fun getActivityAdd(bean: ActivityAddRequestBean?): Call<BaseBean<ErrorBean>> = api.getActivityAdd(bean)
    fun getChatroomSale(): Call<   BaseBean<SimpleListEntity<ChatroomSaleBean>>   > = api.getChatroomSale()
    fun getLatestLive(bean: LatestLiveRequestBean?): Call<BaseBean<LatestLiveBean>> = api.getLatestLive(bean)
    fun getVipRoomList(bean: PageRequestBean?): Call< BaseBean<VipRoomListBean>> = api.getVipRoomList(bean)
}

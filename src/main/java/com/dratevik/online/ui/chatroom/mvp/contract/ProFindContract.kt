/*
 * Pairs the find screen's view with its presenter. Each request from the presenter has a matching
 * view callback that receives the decoded data, except getPrivateChatList, which has none.
 */
package com.dratevik.online.ui.chatroom.mvp.contract

import com.dratevik.online.entity.ChatroomSaleBean
import com.dratevik.online.entity.VipRoomListBean
import com.dratevik.online.entity.request.PageRequestBean
import com.dratevik.online.mvp.IBaseContract

interface ProFindContract {

    interface View : IBaseContract.View<Presenter>{
        /**
         * Receives only the list taken out of the sale response, not the entity that wraps it.
         */
        fun getChatroomSale(beanList: List<ChatroomSaleBean>?)
        fun getVipRoomList(bean: VipRoomListBean?)
    }

    interface Presenter : IBaseContract.Presenter{
        fun getChatroomSale()
        fun getVipRoomList(bean: PageRequestBean?)
        fun getPrivateChatList()
    }
}

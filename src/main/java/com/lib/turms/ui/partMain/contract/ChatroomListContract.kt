/*
 * Declares the MVP pair for a chatroom list: the presenter is asked to load the list or join a
 * room by id, and the view receives the list, messages, read times, room changes, departures,
 * mentions and join results.
 */
package com.lib.turms.ui.partMain.contract

import com.lib.turms.ui.base.mvp.BaseContract
import com.lib.turms.ui.partGeneral.bean.ChatroomListBaseBean
import com.lib.turms.ui.partGeneral.bean.MessageBean
import com.lib.turms.ui.partGeneral.bean.RoomBean

interface ChatroomListContract : BaseContract{

    interface View : BaseContract.View<Presenter>{

        fun setChatroomList(list: List<ChatroomListBaseBean>)

        /**
         * Takes a vararg so one or several messages arrive in a single call.
         */
        fun setNewMessages(vararg list: MessageBean)

        fun setLastReadTime(time: Long)

        fun setRoomInfoChanged(info: RoomBean)

        fun setLeaveRoom(id: Long)

        fun setMentioned(messageBean: MessageBean)

        fun setJoinRoomSuccess(id: Long)
    }

    interface Presenter : BaseContract.Presenter{

        fun getChatroomList()

        fun joinRoom(id: Long)
    }
}

/*
 * Defines the contract for the list of private chats. The Presenter has only two requests: fetch
 * the list and join a room given as a full RoomBean. Everything else flows into the View as pushed
 * updates: chat and room changes, batches of new messages, leave and join results, last read
 * times, aggregate counts and mentions.
 */
package com.lib.turms.ui.partChat.contract

import com.lib.turms.ui.base.mvp.BaseContract
import com.lib.turms.ui.partGeneral.bean.MessageBean
import com.lib.turms.ui.partGeneral.bean.PrivateChatBean
import com.lib.turms.ui.partGeneral.bean.PrivateChatListBean
import com.lib.turms.ui.partGeneral.bean.RoomBean

interface PrivateListChatContract : BaseContract {
    /**
     * setNewMessages takes a vararg, so one call may deliver several messages at once.
     */
    interface View : BaseContract.View<Presenter> {

        /**
         * 聊天室列表信息变更
         */
        fun setPrivateChatInfoChanged(privateChatListBean: PrivateChatBean)

        /**
         * 聊天室信息变更
         */
        fun setRoomInfoChanged(room: RoomBean)

        /**
         * 设置聊天室列表
         */
        fun setPrivateChatList(list: List<PrivateChatListBean>)

        /**
         * 设置最新消息
         */
        fun setNewMessages(vararg messageBeans: MessageBean)

        /**
         * 离开私聊
         */
        fun setLeaveChat(isMuted: Boolean, id: Long)

        /**
         * 加入聊天室
         */
        fun setJoinPrivateChatSuccess(chat: PrivateChatBean)

        /**
         * 最后已读时间已更新 (the time is in TurmsCache); a group's update is not for this list
         */
        fun setPrivateLastReadTime(isGroup: Boolean, chatId: Long)

        /**
         * 设置聚合消息数据
         */
        fun setMaxMsgCount(maxMsgCount: Int, maxMsgCountOther: Int)

        /**
         * 显示提及消息
         */
        fun setMentioned(messageBean: MessageBean)
    }

    /**
     * joinRoom takes a whole RoomBean here, while ChatContract.Presenter.joinRoom takes only an
     * id.
     */
    interface Presenter : BaseContract.Presenter {
        /**
         * 拉取聊天室列表
         */
        fun getChatroomList()

        /**
         * 加入聊天室
         */
        fun joinRoom(chat: RoomBean)
    }
}

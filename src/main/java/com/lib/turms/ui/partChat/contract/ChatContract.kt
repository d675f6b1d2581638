/*
 * Defines the MVP contract for a group chatroom screen. The Presenter takes requests from the
 * screen: join or switch rooms, send, revoke, mute all, leave, list rooms and start a private
 * chat. The View receives the results and pushed updates. Each side is typed to the other through
 * the BaseContract generics. Room and message data travel as the shared partGeneral beans.
 */
package com.lib.turms.ui.partChat.contract

import com.lib.turms.ui.base.mvp.BaseContract
import com.lib.turms.ui.partGeneral.bean.ChatroomListBaseBean
import com.lib.turms.ui.partGeneral.bean.EditMessageBean
import com.lib.turms.ui.partGeneral.bean.MessageBean
import com.lib.turms.ui.partGeneral.bean.RoomBean
import com.lib.turms.ui.partGeneral.bean.RoomMemberBean

interface ChatContract : BaseContract {
    /**
     * Parameterized with this contract's Presenter, so the screen only sees the request methods
     * declared below.
     */
    interface View : BaseContract.View<Presenter> {
        /**
         * 重置房间状态
         */
        fun setClose(isClose: Boolean)

        /**
         * 设置聊天室信息
         */
        fun setRoomInfo(room: RoomBean)

        /**
         * 设置聊天室管理员列表
         */
        fun setRoomManagerList(mangers: List<RoomMemberBean>, member: RoomMemberBean)

        /**
         * 设置聊天室消息历史列表
         */
        fun setMessageList(isPullHistory: Boolean, list: List<MessageBean>)

        /**
         * 设置最新消息
         */
        fun setNewMessage(messageBean: MessageBean)

        /**
         * 设置发送结果
         */
        fun setSentResult(isSuccess: Boolean, roomId: Long?, messageBean: MessageBean)

        /**
         * 设置消息已撤回
         */
        fun setRevokeMessage(id: Long)

        /**
         * 聊天室公告已更新
         */
        fun setUpdateAnnouncement(announcement: String)

        /**
         * 设置房间已禁言/已解除
         */
        fun setMute(isMuted: Boolean, id: Long?)

        /**
         * 设置消息已编辑
         */
        fun setUpdateMessage(messageBean: EditMessageBean)

        /**
         * 设置用户信息
         */
        fun setUserInfo(userList: List<RoomMemberBean>)

        /**
         * 加入聊天室成功
         */
        fun setJoinRoomSuccess(id: Long)

        /**
         * 离开聊天室成功
         */
        fun setLeaveRoom()

        /**
         * 设置我的信息
         */
        fun setMyInfo(info: RoomMemberBean)

        /**
         * 设置聊天室列表
         */
        fun setChatroomList(list: List<ChatroomListBaseBean>)

        /**
         * 发起私聊
         */
        fun startPrivateChat(messageBean: MessageBean)
    }

    /**
     * Every request here returns Unit, so any outcome reaches the screen only through View
     * callbacks such as setSentResult or setJoinRoomSuccess.
     */
    interface Presenter : BaseContract.Presenter {
        /**
         * The room id is a non-null Long here, while the View's setSentResult and setMute report a
         * room id as nullable Long.
         */
        fun setRoomId(roomId: Long)

        /**
         * 加入房间
         */
        fun initRoom()

        /**
         * 拉取信息
         */
        fun getUserInfo(userIdList: List<Long>)

        /**
         * 发送消息
         */
        fun sendMessage(messageBean: MessageBean)

        /**
         * 撤回消息
         */
        fun sendRevokeMessage(id: Long)

        /**
         * 禁言/解除禁言
         */
        fun sendMuteAll(isMuted: Boolean)

        /**
         * 离开聊天室
         */
        fun leaveRoom()

        /**
         * 拉取聊天室列表
         */
        fun getChatroomList()

        /**
         * 加入聊天室
         */
        fun joinRoom(id: Long)

        /**
         * 发起私聊
         */
        fun startPrivateChat(messageBean: MessageBean)
    }
}

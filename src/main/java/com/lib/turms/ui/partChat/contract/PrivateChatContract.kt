/*
 * Defines the MVP contract for a one-to-one chat. It mirrors ChatContract's message flow: history,
 * new, sent, revoked and edited messages and user info. It adds read state, a typing indicator and
 * closing the chat window. It has no muting and no room listing. The Presenter also receives the
 * PrivateChatBean describing the conversation.
 */
package com.lib.turms.ui.partChat.contract

import com.lib.turms.ui.base.mvp.BaseContract
import com.lib.turms.ui.partGeneral.bean.EditMessageBean
import com.lib.turms.ui.partGeneral.bean.MessageBean
import com.lib.turms.ui.partGeneral.bean.PrivateChatBean
import com.lib.turms.ui.partGeneral.bean.RoomBean
import com.lib.turms.ui.partGeneral.bean.RoomMemberBean

interface PrivateChatContract : BaseContract {
    /**
     * Apart from the room callbacks shared with ChatContract, it adds setChatInfo, setReadMessage
     * with the last read message id, showTyping and closeChatWindow.
     */
    interface View : BaseContract.View<Presenter> {
        /**
         * 设置聊天信息
         */
        fun setChatInfo(privateChatBean: PrivateChatBean?)

        /**
         * 重置房间状态
         */
        fun setClose(isClose: Boolean)

        /**
         * 设置群聊信息
         */
        fun setRoomInfo(room: RoomBean)

        /**
         * 设置群聊管理员列表
         */
        fun setRoomManagerList(mangers: List<RoomMemberBean>, member: RoomMemberBean)

        /**
         * 设置已读消息
         */
        fun setReadMessage(lastReadMessageId: Long)

        /**
         * 设置历史消息列表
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
         * 设置消息已编辑
         */
        fun setUpdateMessage(messageBean: EditMessageBean)

        /**
         * 设置用户信息
         */
        fun setUserInfo(userList: List<RoomMemberBean>)

        /**
         * 离开聊天
         */
        fun setLeaveChat()

        /**
         * 显示正在输入
         */
        fun showTyping(isTyping: Boolean)

        /**
         * 关闭聊天窗口
         */
        fun closeChatWindow()
    }

    /**
     * Compared with ChatContract.Presenter, this drops muting, room listing and joining, and adds
     * leaveChat and updateTyping.
     */
    interface Presenter : BaseContract.Presenter {
        fun setRoomId(roomId: Long)

        /**
         * chatInfo is nullable, as is View.setChatInfo, so both sides must handle a conversation
         * with no PrivateChatBean.
         */
        fun setChatInfo(chatInfo: PrivateChatBean?)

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
         * 离开聊天室
         */
        fun leaveChat()

        /**
         * 更新输入状态
         */
        fun updateTyping(isTyping: Boolean, userId: Long)
    }
}

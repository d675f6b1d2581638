/*
 * Drives a chatroom screen: it fetches room, member and message data through TurmsRequest in
 * coroutines launched on this presenter's scope and passes the results to the view. Every request
 * uses roomId, so setRoomId must be called before initRoom or any action. User actions share the
 * inherited job, so starting one cancels any other still running, while background refreshes keep
 * their own Job fields. Some results are posted as events and come back through onEvent, which
 * sends them to the view, so data from this presenter and from elsewhere reaches the view the same
 * way.
 */
package com.lib.turms.ui.partChat.presenter

import com.lib.turms.R
import com.lib.turms.TurmsError
import com.lib.turms.TurmsRequest
import com.lib.turms.TurmsUser
import com.lib.turms.ktUtil.getCurrentTimeStamp
import com.lib.turms.ktUtil.getOrTrue
import com.lib.turms.ktUtil.getSecond
import com.lib.turms.ktUtil.safeFirst
import com.lib.turms.ktUtil.shortToast
import com.lib.turms.ktUtil.toNewList
import com.lib.turms.ui.base.mvp.BasePresenter
import com.lib.turms.ui.event.EventCode
import com.lib.turms.ui.partChat.contract.ChatContract
import com.lib.turms.ui.partGeneral.bean.ChatroomListBaseBean
import com.lib.turms.ui.partGeneral.bean.ChatroomListBean
import com.lib.turms.ui.partGeneral.bean.MessageBean
import com.lib.turms.ui.partGeneral.bean.PrivateChatBean
import com.lib.turms.ui.partGeneral.bean.RoomBean
import com.lib.turms.ui.util.Event
import com.lib.turms.ui.util.LastReadTimeUtil
import java.util.Date
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChatPresenter(
    override val view: ChatContract.View,
    parentCoroutineContext: CoroutineContext = EmptyCoroutineContext
) : BasePresenter(view, parentCoroutineContext), ChatContract.Presenter {
    /** 聊天室Id */
    private var roomId: Long = 0
    /** 聊天室信息 */
    private var roomInfo: RoomBean? = null
    private var userInfoJob: Job? = null
    private var myInfoJob: Job? = null
    /**
     * Runs the polling loop started by initRoom. It ends only when cancelled by a later initRoom
     * or by onDestroy.
     */
    private var refreshRoomOnlineJob: Job? = null
    private var roomInfoJob: Job? = null

    override fun isEventBusEnabled(): Boolean =
        true

    /** 设置聊天室id */
    override fun setRoomId(roomId: Long) {
        this.roomId = roomId
    }

    /** 获取消息发送者的用户信息 */
    private fun handleMessage(bean: MessageBean) {
        // A message without userId is skipped. A missing or empty userName triggers a lookup for
        // that one id.
        val userId = bean.userId ?: return
        if (bean.userName.isNullOrEmpty()) getUserInfo(listOf(userId))
    }

    private fun handleMessageList(List: List<MessageBean>) {
        // Keeps distinct ids so one request covers the whole list. For example, nameless messages
        // from users 7, 7 and 9 give [7, 9].
        val ids = ArrayList<Long>()

        for (item in List) {
            val userId = item.userId ?: continue
            if (item.userName.isNullOrEmpty()) {
                if (!ids.contains(userId)) ids.add(userId)
            }
        }

        getUserInfo(ids)
    }

    /** 获取聊天信息内的用户详情数据 */
    override fun getUserInfo(ids: List<Long>) {
        // No request is made when every message already has a name.
        if (ids.isEmpty()) return

        // Each lookup runs to completion with its own ids; userInfoJob holds the latest one.
        userInfoJob = launch {

            // A null result ends quietly. No error callback is passed for this lookup.
            val list = TurmsRequest.roomMembersInfo(roomId, ids) ?: return@launch
            view.setUserInfo(list)

        }
    }

    /** 获取自身的聊天室用户详情 */
    fun refreshMyInfo() {
        myInfoJob?.cancel()
        myInfoJob = launch {

            // setMute(false, …) carries the member's own mute end date, and setMute(true, …)
            // carries the room-wide one.
            val user = TurmsRequest.roomMemberInfo(roomId, TurmsUser.account) { code, reason -> view.onError(code, TurmsError.errorMsg(code, reason)) } ?: return@launch
            view.setMyInfo(user)
            view.setMute(false, user.muteEndDate)

        }
    }

    /** 刷新房间在线人数和禁言状态 */
    fun refreshRoomInfo() {
        roomInfoJob?.cancel()
        roomInfoJob = launch {

            val room = TurmsRequest.roomInfo(roomId) { code, reason ->
                view.onError(code, TurmsError.errorMsg(code, reason))
            } ?: return@launch

            // Posting the room lets onEvent pass it to view.setRoomInfo, along with any other
            // subscribers.
            EventCode.EVENT_ROOM_INFO.post(room)
            view.setMute(true, room.muteEndDate)

        }
    }

    // 聊天室列表
    override fun getChatroomList() {
        job?.cancel()
        job = launch {
            view.loadingStart()

            // 获取聊天室列表
            val list = TurmsRequest.joinedRoom { code, reason ->
                view.onError(code, TurmsError.errorMsg(code, reason) )
            } ?: return@launch

            // Each joined room is wrapped in a ChatroomListBean and stored as the base type the
            // view expects.
            val chatroomList = ArrayList<ChatroomListBaseBean>().apply {
                addAll(list.toNewList { ChatroomListBean(it) })
            }

            view.loadingEnd()
            view.setChatroomList(chatroomList)
        }
    }

    /** 刷新聊天内容和聊天室信息 */
    override fun initRoom() {
        // Steps run in this order: room, own member info, then messages. A null from any of these
        // stops the rest. A null admin list is not fatal and becomes an empty list.
        job?.cancel()
        job = launch {
            view.loadingStart()

            val room = TurmsRequest.roomInfo(roomId) { code, reason -> view.onError(code, TurmsError.errorMsg(code, reason) ) } ?: return@launch
            roomInfo = room

            val user = TurmsRequest.roomMemberInfo(roomId, TurmsUser.account) { code, reason -> view.onError(code, TurmsError.errorMsg(code, reason) ) } ?: return@launch

            // 获取消息内容
            val msgList = TurmsRequest.messageList(roomId, 100) { code, reason -> view.onError(code, TurmsError.errorMsg(code, reason) ) } ?: return@launch
            // 获取群管理员列表
            val managerList = TurmsRequest.roomAdminList(roomId)

            EventCode.EVENT_ROOM_INFO.post(room)
            view.setRoomManagerList(managerList ?: emptyList(), user)
            view.setMessageList(true, msgList)
            view.setMyInfo(user)
            view.loadingEnd()
            view.setMute(true, room.muteEndDate)
            view.setMute(false, user.muteEndDate)
            view.setClose(room.active.getOrTrue())
            // Names are fetched only after the list is shown, for senders whose messages lack one.
            handleMessageList(msgList)
            // Uses the createTime of the list's first message. safeFirst passes null when the list
            // is empty.
            LastReadTimeUtil.refresh(true, roomId, msgList.safeFirst()?.createTime)
        }

        // This coroutine is launched apart from job, so polling starts right away while the load
        // above is still running. A second initRoom restarts it rather than adding another loop.
        refreshRoomOnlineJob?.cancel()
        refreshRoomOnlineJob = launch {
            while (true) {
                // The wait comes before each fetch, so the first refresh arrives one interval
                // after initRoom. delay is also where cancellation stops the loop.
                delay(20.getSecond())

                // Errors are ignored and a null room skips this round, so polling goes on after
                // failures.
                TurmsRequest.roomInfo(roomId) { _, _ -> }?.run {
                    EventCode.EVENT_ROOM_INFO.post(this)
                    view.setMute(true, muteEndDate)
                    view.setClose(active.getOrTrue())
                }
            }
        }
    }

    override fun joinRoom(id: Long) {
        job?.cancel()
        job = launch {
            view.loadingStart()
            TurmsRequest.roomJoinRequest(id) { code, reason ->
                view.loadingEnd()
                // Error code 3607 posts the same join event as success. Any other code shows a
                // toast instead.
                if (code == 3607) EventCode.EVENT_JOIN_ROOM.post(id) else shortToast(TurmsError.errorMsg(code, reason))
            } ?: return@launch
            // onEvent sends this event to view.setJoinRoomSuccess.
            EventCode.EVENT_JOIN_ROOM.post(id)
            view.loadingEnd()
        }
    }

    override fun sendMessage(bean: MessageBean) {
        // Not stored in job, so several sends can run at once and other actions do not cancel
        // them.
        launch {
            val content = bean.message?.toJson()
            // createTime is converted to Long and used as epoch milliseconds for the Date.
            val createDate = bean.createTime?.let { Date(it.toLong()) }
            val id = TurmsRequest.sendMessage(roomId, content, createDate) { code, reason ->
                when (code) {
                    // Codes 5005 and 5007 refresh room info or own member info, which updates the
                    // mute state. Either way the send is still reported as failed.
                    5005 -> refreshRoomInfo()
                    5007 -> refreshMyInfo()
                }
                view.setSentResult(false, null, bean)
                shortToast(TurmsError.errorMsg(code, reason,  R.string.chat_chatSendMessageFailed))
            }
            if (id != null) {
                view.setSentResult(true, id, bean)
                // On success, the last-read time moves to the sent message's createTime.
                LastReadTimeUtil.refresh(true, roomId, bean.createTime)
            }
        }
    }

    override fun sendRevokeMessage(id: Long) {
        job?.cancel()
        job = launch {
            view.loadingStart()

            // The revoke is stamped with the current time.
            val date = Date(getCurrentTimeStamp())
            TurmsRequest.revokeMessage(roomId, id, date) { code, reason ->
                view.loadingEnd()
                shortToast(TurmsError.errorMsg(code, reason,  R.string.chat_chatRevokeFailed))
            } ?: return@launch

            view.loadingEnd()
            view.setRevokeMessage(id)
        }
    }

    /** 群聊全员禁言时使用 */
    override fun sendMuteAll(isMute: Boolean) {
        job?.cancel()
        job = launch {
            view.loadingStart()
            // Long.MAX_VALUE gives an end date as far in the future as Date allows. On success
            // only loading ends; the view's mute state is not set here.
            TurmsRequest.muteRoom(roomId, isMute, Date(Long.MAX_VALUE)) { code, reason ->
                view.loadingEnd()
                view.onError(code, TurmsError.errorMsg(code, reason) )
            } ?: return@launch
            view.loadingEnd()
        }
    }

    /** 开始一个私聊 */
    override fun startPrivateChat(msg: MessageBean) {
        val userId = msg.userId ?: return

        job?.cancel()
        job = launch {
            view.loadingStart()

            val code = TurmsRequest.startPrivateChat(userId, roomId) { code, reason ->
                view.loadingEnd()
                shortToast(TurmsError.errorMsg(code, reason))
            }

            view.loadingEnd()
            if (code != null) {
                view.startPrivateChat(msg)
                // Carries the room cached by initRoom along with the message.
                EventCode.EVENT_JOIN_PRIVATE_CHAT.post(PrivateChatBean(msg, roomInfo))
            }
        }
    }

    /**
     * Each isEvent runs its block only for that code. Leave, new-message, mute-all and
     * announcement events are checked against roomId, while the others are passed to the view for
     * any room.
     */
    override fun Event.onEvent() {
        isEvent(EventCode.EVENT_LEAVE_GROUP) {
            if (it == roomId) view.setLeaveRoom()
        }.isEvent(EventCode.EVENT_ROOM_INFO) {
            it?.let { room -> view.setRoomInfo(room) }
        }.isEvent(EventCode.EVENT_NEW_MESSAGE) {
            if (it?.roomId == roomId) {
                view.setNewMessage(it)
                handleMessage(it)
                // The last-read time follows each incoming message for this room.
                LastReadTimeUtil.refresh(true, it.roomId, it.createTime)
            }
        }.isEvent(EventCode.EVENT_MESSAGE_REVOKE) {
            it?.let { id -> view.setRevokeMessage(id) }
        }.isEvent(EventCode.EVENT_MESSAGE_EDIT) {
            it?.let { data -> view.setUpdateMessage(data) }
        }.isEvent(EventCode.EVENT_ROOM_MUTE_ALL) {
            if (it?.first == roomId) view.setMute(true, it.second)
        }.isEvent(EventCode.EVENT_ROOM_ANNOUNCEMENT)  {
            if (it?.first == roomId) view.setUpdateAnnouncement(it.second)
        }.isEvent(EventCode.EVENT_JOIN_ROOM) {
            it?.let { id -> view.setJoinRoomSuccess(id) }
        }
    }

    /** 退群时使用 */
    override fun leaveRoom() {
        // Shares myInfoJob with refreshMyInfo, so each cancels the other. EVENT_LEAVE_GROUP is
        // posted only after own info is fetched, and onEvent then calls setLeaveRoom because the
        // id matches roomId.
        myInfoJob?.cancel()
        myInfoJob = launch {
            val user = TurmsRequest.roomMemberInfo(roomId, TurmsUser.account) { code, reason -> view.onError(code, TurmsError.errorMsg(code, reason) ) } ?: return@launch
            view.setMyInfo(user)
            EventCode.EVENT_LEAVE_GROUP.post(roomId)
        }
    }

    override fun onDestroy() {
        // Cancels this class's four jobs before the base cleanup runs.
        userInfoJob?.cancel()
        myInfoJob?.cancel()
        refreshRoomOnlineJob?.cancel()
        roomInfoJob?.cancel()
        super.onDestroy()
    }

}

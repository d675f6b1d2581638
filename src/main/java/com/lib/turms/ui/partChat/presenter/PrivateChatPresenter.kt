/*
 * Runs a one-to-one chat room screen: initRoom loads the chat details, the message list and the
 * peer's read date in order on the shared job, then marks the room read and sets isInit. Event-bus
 * handlers check each incoming event against roomId and pass matches to the view. Two countdown
 * fields drive typing: typingDuration keeps the peer's typing indicator visible, and
 * sendingInterval throttles outgoing typing requests. Most requests keep their Job in a field, so
 * a newer call cancels the older one. setRoomId, and optionally setChatInfo, must come before
 * initRoom, because every request reads roomId.
 */
package com.lib.turms.ui.partChat.presenter

import androidx.lifecycle.Lifecycle

import com.lib.turms.R
import com.lib.turms.TurmsError
import com.lib.turms.TurmsRequest
import com.lib.turms.TurmsUser
import com.lib.turms.ktUtil.getCurrentTimeStamp
import com.lib.turms.ktUtil.getLogWTF
import com.lib.turms.ktUtil.getSecond
import com.lib.turms.ktUtil.safeFirst
import com.lib.turms.ktUtil.shortToast
import com.lib.turms.ui.base.mvp.BasePresenter
import com.lib.turms.ui.event.EventCode
import com.lib.turms.ui.partChat.contract.PrivateChatContract
import com.lib.turms.ui.partGeneral.bean.EditMessageBean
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

class PrivateChatPresenter(
    override val view: PrivateChatContract.View,
    parentCoroutineContext: CoroutineContext = EmptyCoroutineContext
) : BasePresenter(view, parentCoroutineContext),
    PrivateChatContract.Presenter {

    /**
     * Zero after leaveChat, so events for the room just left no longer match the roomId filters in
     * onEvent.
     */
    private var roomId = 0L // 房间id

    /**
     * Set only when every step of initRoom succeeds; until then onResume sends no read-state
     * request.
     */
    private var isInit = false // 是否初始化
    /**
     * Counted down by 1000 per second in setTypingDuration's loop; the indicator stays on while it
     * is above zero.
     */
    private var typingDuration = 0L // 对方输入状态展示剩余时间(毫秒)
    /**
     * Counted down per second by setSendingInterval; updateTyping drops calls while this is above
     * zero.
     */
    private var sendingInterval = 0L // 允许发送输入状态的间隔时间(毫秒)

    private var chatBean: PrivateChatBean? = null // 当前聊天的详情
    private var typingJob: Job? = null // 输入状态Job
    private var readStateJob: Job? = null // 阅读状态Job
    private var userInfoJob: Job? = null // 用户信息Job
    private var myInfoJob: Job? = null // 自己信息Job
    private var roomInfoJob: Job? = null // 房间信息Job
    private var refreshRoomOnlineJob: Job? = null // 刷新房间在线用户列表Job
    private var updateTypingJob: Job? = null // 更新输入状态请求Job

    private fun handleMessage(bean: MessageBean) {
        bean.userId?.let {
            if (bean.userName.isNullOrEmpty()) {
                getUserInfo(listOf(it))
            }
        }
    }

    private fun handleMessageList(list: List<MessageBean>) {
        val ids = mutableListOf<Long>()
        list.map { bean ->
            bean.userId?.let {
                if (bean.userName.isNullOrEmpty()) {
                    if (!ids.contains(it)) {
                        ids.add(it)
                    }
                }
            }
        }
        getUserInfo(ids)
    }


    /**
     * Only a typing event whose id equals the current chat's id restarts the indicator; with no
     * chatBean every event is ignored.
     */
    private fun handleTyping(toId: Long) {
        if (chatBean?.id != null && toId == chatBean?.id) {
            setTypingDuration(TurmsUser.typingDuration)
        }
    }

    /**
     * 重置输入状态延时
     */
    private fun resetTypingDuration() {
        // Without this guard, setTypingDuration(0) would still call showTyping(true) and then
        // showTyping(false), so an idle indicator would flicker.
        if (typingDuration > 0) {
            setTypingDuration(0)
        }
    }

    /**
     * 设置更新输入状态发送间隔
     */
    private fun setSendingInterval(interval: Long) {
        sendingInterval = interval
        // The loop's Job is not kept in a field, so nothing cancels it; it ends once the interval
        // reaches zero or below.
        launch {
            while (sendingInterval > 0) {
                delay(getSecond(1))
                sendingInterval -= getSecond(1)
            }
        }
    }

    /**
     * 设置延时时间
     */
    private fun setTypingDuration(duration: Long) {
        typingDuration = duration
        // Cancelling first keeps a single countdown running, so each new typing event restarts the
        // full duration instead of adding a second loop.
        typingJob?.cancel()
        typingJob = this.launch {
            view?.showTyping(true)
            // For a duration of 3000 the loop sets 2000, 1000 and 0, waiting one second after
            // each, so the indicator hides about three seconds later.
            while (typingDuration > 0) {
                typingDuration -= 1000
                getLogWTF(typingDuration)
                delay(1000)
            }
            view?.showTyping(false)
        }
    }

    // 设置已读
    private fun updateReadState() {
        // Acts as a debounce: calls within one second cancel the pending request, so only the last
        // one reaches the server.
        readStateJob?.cancel()
        readStateJob = launch {
            // 网络访问,延时发送请求
            delay(1000)
            TurmsRequest.updatePrivateConversationReadDate(roomId)
        }
    }

    override fun setRoomId(roomId: Long) {
        this.roomId = roomId
    }

    // 设置聊天详情
    override fun setChatInfo(chatBean: PrivateChatBean?) {
        this.chatBean = chatBean
    }

    // 获取用户信息
    override fun getUserInfo(ids: List<Long>) {
        // An empty list returns at once and leaves any lookup already in flight running.
        if (ids.isEmpty()) {
            return
        }
        // Only the newest batch of ids has its result sent to the view.
        userInfoJob?.cancel()
        userInfoJob = this.launch {
            TurmsRequest.roomMembersInfo(roomId, ids)?.let {
                view?.setUserInfo(it)
            }
        }
    }

    override fun initRoom() {
        // initRoom, leaveChat and sendRevokeMessage share this job, so starting one cancels any
        // other still running.
        job?.cancel()
        job = launch {
            view?.loadingStart()
            // Chat info is fetched only if setChatInfo supplied none, and the fetched value is
            // posted on EVENT_PRIVATE_CHAT_INFO even when it is null.
            if (chatBean == null) {
                chatBean = TurmsRequest.chatInfo(roomId) { code, reason ->
                    view?.loadingEnd()
                    view?.onError(code, TurmsError.errorMsg(code, reason))
                }
                EventCode.EVENT_PRIVATE_CHAT_INFO.post(chatBean)
            }
            // A null chat bean stops initialization here, and isInit stays false.
            chatBean?.let {
                view?.setChatInfo(it)
            } ?: return@launch

            // The error handler ends loading. A null list stops initialization, and the first
            // message's createTime feeds LastReadTimeUtil.
            TurmsRequest.messageList(false, roomId, 100, null, null, true, errHandle = { code, reason ->
                view?.loadingEnd()
                view?.onError(code, TurmsError.errorMsg(code, reason))
            })?.let {
                view?.setMessageList(true, it)
                LastReadTimeUtil.refresh(false, roomId, it.safeFirst()?.createTime)
            } ?: return@launch

            // Errors are ignored here; a missing read date only skips setReadMessage, and
            // initialization goes on.
            TurmsRequest.queryPrivateConversations(setOf(roomId)) { _, _ -> }?.let {
                it.safeFirst()?.readDate?.let { time -> view?.setReadMessage(time.toLong()) }
            }

            // The room is marked read only after the messages are shown; isInit is set after that
            // so onResume can start sending read updates.
            updateReadState()
            isInit = true
            view?.loadingEnd()
        }
    }

    // 结束聊天//
    override fun leaveChat() {
        job?.cancel()
        job = launch {
            // With no chat bean, leaving does nothing.
            val id = chatBean?.id ?: return@launch
            TurmsRequest.endPrivateChat(id, chatBean?.fromId) { code, reason ->
                shortToast(TurmsError.errorMsg(code, reason))
            }?.let {
                // The old id is saved before roomId is zeroed. The posted event therefore names
                // the room that was left, while this presenter's own EVENT_LEAVE_CHAT filter no
                // longer matches it.
                val lastRoomId = roomId
                roomId = 0L
                setChatInfo(null)
                view?.closeChatWindow()
                EventCode.EVENT_LEAVE_CHAT.post(false to lastRoomId)
            }
        }
    }

    /**
     * Cancels the presenter's own Job fields before the base class teardown runs.
     */
    override fun onDestroy() {
        userInfoJob?.cancel()
        myInfoJob?.cancel()
        refreshRoomOnlineJob?.cancel()
        roomInfoJob?.cancel()
        readStateJob?.cancel()
        typingJob?.cancel()
        updateTypingJob?.cancel()
        super.onDestroy()
    }

    override fun isEventBusEnabled(): Boolean =
        true

    override fun Event.onEvent() {
        with(EventCode) {
            // Every handler gets a nullable payload and skips null. Typing events reach
            // handleTyping through their second value.
            isEvent(EVENT_ROOM_INFO) { bean: RoomBean? -> bean?.let { view?.setRoomInfo(it) } }
                .isEvent(EVENT_NEW_MESSAGE) { bean: MessageBean? ->
                    if (bean != null && !bean.isGroupMessage && bean.roomId == roomId) {
                        // Only private messages for the current room reach the view. The read
                        // state is sent only while the screen is resumed; otherwise onResume sends
                        // it later. A new message also clears the peer's typing indicator.
                        view?.setNewMessage(bean)
                        if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                            updateReadState()
                        }
                        LastReadTimeUtil.refresh(false, bean.roomId, bean.createTime)
                        resetTypingDuration()
                    }
                }
                .isEvent(EVENT_MESSAGE_REVOKE) { id: Long? -> id?.let { view?.setRevokeMessage(it) } }
                .isEvent(EVENT_MESSAGE_EDIT) { bean: EditMessageBean? ->
                    bean?.let {
                        view?.setUpdateMessage(it)
                    }
                }
                .isEvent(EVENT_UPDATE_TYPING) { bean: Pair<Boolean, Long>? ->
                    bean?.let { handleTyping(it.second) }
                }
                .isEvent(EVENT_ROOM_ANNOUNCEMENT) { bean: Pair<Long, String>? ->
                    if (bean != null && bean.first == roomId) {
                        // Announcements for other rooms are ignored.
                        view?.setUpdateAnnouncement(bean.second)
                    }
                }
                .isEvent(EVENT_PRIVATE_CHAT_INFO) { bean: PrivateChatBean? ->
                    bean?.let { view?.setChatInfo(it) }
                }
                .isEvent(EVENT_LEAVE_CHAT) { bean: Pair<Boolean, Long>? ->
                    if (bean != null && !bean.first && bean.second == roomId) {
                        // Only leave events whose flag is false and whose room matches are shown.
                        view?.setLeaveChat()
                    }
                }
                .isEvent(EVENT_READ_TIME_UPDATE_NEW) { time: Long? ->
                    time?.let {
                        view?.setReadMessage(it)
                    }
                }
        }
    }

    override fun onResume() {
        super.onResume()
        // Skipped before initRoom completes, so no read request goes out for a room that is not
        // loaded.
        if (isInit) {
            updateReadState()
        }
    }

    //发送信息//
    override fun sendMessage(bean: MessageBean) {
        // Sends are not stored in a Job field, so overlapping sends do not cancel one another.
        launch {
            TurmsRequest.sendMessage(
                false,
                roomId,
                bean.message?.toJson(),
                bean.createTime?.let { Date(it) },
                bean.extConfig?.toJson(),
                fail = { code, reason ->
                    view?.setSentResult(false, null, bean)
                    shortToast(
                        TurmsError.errorMsg(
                            code,
                            reason,
                            R.string.chat_chatSendMessageFailed
                        )
                    )
                })?.apply {
                // On success, encryptStr and desc are copied from the second value of the result
                // onto the sent bean before the view gets it.
                bean.encryptStr = second?.encryptStr
                bean.desc = second?.desc
                view?.setSentResult(true, first, bean)
                LastReadTimeUtil.refresh(false, roomId, bean.createTime)
            }

        }
    }

    //发送撤回信息//
    override fun sendRevokeMessage(id: Long) {
        // A null result stops here; the fail callback has already ended loading, so the revoke is
        // shown only on success.
        job?.cancel()
        job = launch {
            view?.loadingStart()
            TurmsRequest.revokeMessage(
                roomId, id, Date(getCurrentTimeStamp()),
                fail = { code, reason ->
                    view?.loadingEnd()
                    shortToast(
                        TurmsError.errorMsg(
                            code,
                            reason,
                            R.string.chat_chatRevokeFailed
                        )
                    )
                }
            ) ?: return@launch
            view?.loadingEnd()
            view?.setRevokeMessage(id)
        }
    }

    // 发送更新输入状态请求
    override fun updateTyping(isGroupId: Boolean, toId: Long) {
        // While the countdown from a previous successful request is running, the call is dropped.
        if (sendingInterval > 0) {
            return
        }
        updateTypingJob?.cancel()
        updateTypingJob = this.launch {
            // A null result leaves sendingInterval unchanged, so the next call sends again. On
            // success the interval is the typing duration minus one second; for example 5000 gives
            // 4000 ms of dropped calls.
            TurmsRequest.updateTypingRequest(isGroupId, toId) ?: return@launch
            // 设置发送输入状态的间隔
            setSendingInterval(TurmsUser.typingDuration - getSecond(1))
        }
    }
}

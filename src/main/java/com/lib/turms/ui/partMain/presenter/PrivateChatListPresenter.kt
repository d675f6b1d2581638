/*
 * Loads the user's private chats and their newest messages into the view, then keeps it current by
 * passing chat events straight to the view. Loading runs as one coroutine job. The event handler
 * only forwards payloads and leaves list changes to the view.
 */
package com.lib.turms.ui.partMain.presenter

import com.lib.turms.TurmsError
import com.lib.turms.TurmsRequest
import com.lib.turms.ktUtil.shortToast
import com.lib.turms.ktUtil.toNewList
import com.lib.turms.ui.base.mvp.BasePresenter
import com.lib.turms.ui.event.EventCode
import com.lib.turms.ui.partChat.contract.PrivateListChatContract
import com.lib.turms.ui.partGeneral.bean.PrivateChatListBean
import com.lib.turms.ui.partGeneral.bean.RoomBean
import com.lib.turms.ui.util.Event
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.launch

/**
 * Written from its caller (PrivateChatListFragment), like ChatroomListPresenter: the private chats
 * with their newest messages, kept current from the chat events.
 */
class PrivateChatListPresenter(
    override val view: PrivateListChatContract.View,
    parentCoroutineContext: CoroutineContext = EmptyCoroutineContext
) : BasePresenter(view, parentCoroutineContext), PrivateListChatContract.Presenter {

    override fun getChatroomList() {
        // Cancels a load still running, so two loads can't both fill the list.
        job?.cancel()
        job = launch {
            view.loadingStart()
            // A null result ends the job once the error callback has reported it.
            val chats = TurmsRequest.privateChatList { code, info ->
                view.onError(code, TurmsError.errorMsg(code, info))
            } ?: return@launch
            view.loadingEnd()
            // The list is shown before the messages are fetched, so a failure below only loses the
            // message previews.
            view.setPrivateChatList(chats.toNewList { PrivateChatListBean(it) })
            val ids = chats.mapNotNull { it.id }.toSet()
            // No chat ids means there is nothing to ask for, so the messages request is skipped.
            if (ids.isEmpty()) return@launch
            // Errors here only show a toast, since the chat list is already on screen.
            val messages = TurmsRequest.recentMessage(ids, null) { code, info ->
                shortToast(TurmsError.errorMsg(code, info))
            } ?: return@launch
            view.setNewMessages(*messages.toTypedArray())
        }
    }

    /** A private chat has no room to join; the room's info is passed on. */
    override fun joinRoom(chat: RoomBean) = view.setRoomInfoChanged(chat)

    override fun isEventBusEnabled(): Boolean = true

    /**
     * Each isEvent returns the Event so the checks chain; payloads read as it.first and it.second
     * are pairs.
     */
    override fun Event.onEvent() {
        isEvent(EventCode.EVENT_PRIVATE_CHAT_INFO) { view.setPrivateChatInfoChanged(it) }
            .isEvent(EventCode.EVENT_JOIN_PRIVATE_CHAT) { view.setJoinPrivateChatSuccess(it) }
            .isEvent(EventCode.EVENT_LEAVE_CHAT) { view.setLeaveChat(it.first, it.second) }
            .isEvent(EventCode.EVENT_NEW_MESSAGE) { view.setNewMessages(it) }
            .isEvent(EventCode.EVENT_MY_NEW_MESSAGE) { view.setNewMessages(it) }
            .isEvent(EventCode.EVENT_PRIVATE_READ_TIME_UPDATE) { view.setPrivateLastReadTime(it.first, it.second) }
            .isEvent(EventCode.EVENT_MENTIONED) { view.setMentioned(it) }
    }
}

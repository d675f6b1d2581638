/*
 * Loads the rooms returned by the otherRoom request, wraps each one as a join item and lets the
 * user join one by id. It reuses the parent presenter's view and single job slot. Loading and
 * joining each cancel the running coroutine before starting their own, so only one request is live
 * at a time. A successful join is posted as an event, which this presenter receives itself and
 * passes to the view.
 */
package com.lib.turms.ui.partMain.presenter

import com.lib.turms.TurmsError
import com.lib.turms.TurmsRequest
import com.lib.turms.ktUtil.shortToast
import com.lib.turms.ktUtil.toNewList
import com.lib.turms.ui.event.EventCode
import com.lib.turms.ui.partGeneral.bean.ChatroomJoinBean
import com.lib.turms.ui.partGeneral.bean.ChatroomListBaseBean
import com.lib.turms.ui.partGeneral.bean.RoomBean
import com.lib.turms.ui.partMain.contract.ChatroomListContract
import com.lib.turms.ui.util.Event
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class ChatroomListMorePresenter(
    override val view: ChatroomListContract.View,
    parentCoroutineContext: CoroutineContext = EmptyCoroutineContext
) : ChatroomListPresenter(view, parentCoroutineContext) {

    override fun getChatroomList() {
        job?.cancel()
        job = launch {
            view.loadingStart()
            val list = TurmsRequest.otherRoom(handled = { code, msg -> view.onError(code, TurmsError.errorMsg(code, msg)) })
            // A null list means the request failed and the handled callback has already shown the
            // error, so nothing is pushed to the view.
            if (list == null) return@launch
            val newList = mutableListOf<ChatroomListBaseBean>()
            // An empty result still reaches the view as an empty list.
            if (list.isNotEmpty()) {
                newList.addAll(list.toNewList { ChatroomJoinBean(it) })
            }
            view.loadingEnd()
            view.setChatroomList(newList)
        }
    }

    override fun joinRoom(id: Long) {
        job?.cancel()
        job = launch {
            view.loadingStart()
            val result = TurmsRequest.roomJoinRequest(id, onError = { code, msg ->
                view.loadingEnd()
                // Error code 3607 is handled like a successful join
                if (code == 3607)
                    EventCode.EVENT_JOIN_ROOM.post(id)
                else
                    shortToast(TurmsError.errorMsg(code, msg))
            })
            if (result == null) return@launch
            // The view is not told directly: the posted event reaches setJoinRoomSuccess through
            // onEvent below, as the 3607 error path does.
            EventCode.EVENT_JOIN_ROOM.post(id)
            view.loadingEnd()
        }
    }

    override fun Event.onEvent() {
        isEvent(EventCode.EVENT_ROOM_INFO) { info: RoomBean? ->
            view.setRoomInfoChanged(info ?: return@isEvent)
        }.isEvent(EventCode.EVENT_LEAVE_GROUP) { id: Long? ->
            view.setLeaveRoom(id ?: return@isEvent)
        }.isEvent(EventCode.EVENT_JOIN_ROOM) { id: Long? ->
            view.setJoinRoomSuccess(id ?: return@isEvent)
        }
    }

    override fun isEventBusEnabled(): Boolean = true
}

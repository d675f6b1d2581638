/*
 * Runs a room-details screen: it loads the room and the current user's role in it, lets the user
 * leave, and relays room events to the view. Both requests share one job, so starting either one
 * cancels whichever request is still running. Loaded room data is not handed to the view directly;
 * it is posted as an event, and onEvent applies it only when the payload's room id matches roomId.
 * setRoomId should be called first, otherwise requests use the default id 0.
 */
package com.lib.turms.ui.partRoomInfo.presenter

import com.lib.turms.TurmsError
import com.lib.turms.TurmsRequest
import com.lib.turms.TurmsUser
import com.lib.turms.ktUtil.shortToast
import com.lib.turms.ui.base.mvp.BasePresenter
import com.lib.turms.ui.event.EventCode
import com.lib.turms.ui.partGeneral.bean.RoomBean
import com.lib.turms.ui.partRoomInfo.contract.RoomInfoContract
import com.lib.turms.ui.util.Event

import im.turms.client.model.proto.constant.GroupMemberRole

import kotlin.Pair
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.launch

class RoomInfoPresenter(
    override val view: RoomInfoContract.View,
    parentCoroutineContext: CoroutineContext = EmptyCoroutineContext
) : BasePresenter(view, parentCoroutineContext), RoomInfoContract.Presenter {
    /**
     * Stays 0 until setRoomId is called; every event handler filters incoming payloads against
     * this value.
     */
    private var roomId: Long = 0

    override fun isEventBusEnabled() = true

    override fun setRoomId(roomId: Long) {
        this.roomId = roomId
    }

    override fun initRoom() {
        job?.cancel()
        job = launch {
            view.loadingStart()
            // On failure, onError reports the error and the coroutine returns without calling
            // loadingEnd; the member lookup below behaves the same way.
            val ele =
                TurmsRequest.roomInfo(roomId, onError = { code, reason ->
                    view.onError(
                        code,
                        TurmsError.errorMsg(code, reason)
                    )
                }) ?: return@launch

            val ele2 = TurmsRequest.roomMemberInfo(
                roomId,
                TurmsUser.account,
                onError = { code, reason -> view.onError(code, TurmsError.errorMsg(code, reason)) }) ?: return@launch
            EventCode.EVENT_ROOM_INFO.post(ele)
            // A null role falls back to MEMBER.
            view.setMyRole(ele2.role ?: GroupMemberRole.MEMBER)
            view.loadingEnd()
        }
    }


    override fun leaveGroup() {
        job?.cancel()
        job = launch {
            view.loadingStart()
            // On failure the callback ends loading and shows a toast, and the null result returns
            // early, so no leave event is posted.
            val ele = TurmsRequest.leaveRoom(roomId) { errorCode, reason ->
                view.loadingEnd()
                shortToast(TurmsError.errorMsg(errorCode, reason))
            } ?: return@launch
            view.loadingEnd()
            // This event returns through onEvent, which calls setLeaveRoom only for the matching
            // room id.
            EventCode.EVENT_LEAVE_GROUP.post(roomId)
        }
    }

    override fun Event.onEvent() {
        isEvent<RoomBean>(EventCode.EVENT_ROOM_INFO) {
            // A null payload is skipped here too, because null never equals roomId.
            if (it?.id != roomId) return@isEvent
            view.setRoomInfo(it)
        }.isEvent<Pair<Long,String>>(EventCode.EVENT_ROOM_ANNOUNCEMENT) {
            // The payload pairs a room id with the new announcement text.
            if (it == null || it.first != roomId) return@isEvent
            view.setUpdateAnnouncement(it.second)
        }.isEvent<Long>(EventCode.EVENT_LEAVE_GROUP) {
            if (it != roomId) return@isEvent
            view.setLeaveRoom()
        }
    }
}

/*
 * Backs a room member's detail screen. setId stores the room and member ids that every request
 * reads. Each action launches a coroutine that calls a TurmsRequest method and brackets it with
 * loadingStart and loadingEnd on the view, and a null result ends the coroutine early. Fetching,
 * removal, role change and private chat share the single job field, so starting one cancels any
 * still running. The caller's own role is fetched under roleJob so it can run alongside them.
 * Successful removal, role change and private chat post EventCode events.
 */
package com.lib.turms.ui.partRoomInfo.presenter

import com.lib.turms.TurmsError
import com.lib.turms.TurmsRequest
import com.lib.turms.TurmsUser
import com.lib.turms.ktUtil.shortToast
import com.lib.turms.ui.base.mvp.BasePresenter
import com.lib.turms.ui.event.EventCode
import com.lib.turms.ui.partGeneral.bean.PrivateChatBean
import com.lib.turms.ui.partGeneral.bean.RoomMemberBean
import com.lib.turms.ui.partRoomInfo.contract.RoomMemberDetailContract
import im.turms.client.model.proto.constant.GroupMemberRole
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RoomMemberDetailPresenter(
    override val view: RoomMemberDetailContract.View,
    parentCoroutineContext: CoroutineContext = EmptyCoroutineContext
) : BasePresenter(view, parentCoroutineContext), RoomMemberDetailContract.Presenter {

    /**
     * Both ids stay 0 until setId is called, so setId must come before any request.
     */
    private var roomId: Long = 0L
    private var userId: Long = 0L
    private var roleJob: Job? = null

    override fun setId(roomId: Long, userId: Long) {
        this.roomId = roomId
        this.userId = userId
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun getRoomMemberInfo() {
        job?.cancel()
        job = launch {
            view.loadingStart()
            // A null result ends the coroutine before loadingEnd and setRoomMemberInfo run.
            val result = TurmsRequest.roomMemberInfo(roomId, userId) { code, msg ->
                view.onError(code, TurmsError.errorMsg(code, msg))
            } ?: return@launch
            view.loadingEnd()
            view.setRoomMemberInfo(result)
        }
    }

    override fun removeUser(isBlackList: Boolean) {
        job?.cancel()
        job = launch {
            view.loadingStart()
            TurmsRequest.removeRoomMember(roomId, userId, isBlackList) { code, msg ->
                view.loadingEnd()
                shortToast(TurmsError.errorMsg(code, msg))
            } ?: return@launch
            view.loadingEnd()
            // Posted only after a non-null result, carrying the pair (roomId, userId).
            EventCode.EVENT_REMOVE_FROM_ROOM.post(Pair(roomId, userId))
            view.removeSuccess()
        }
    }

    override fun getMyRole() {
        roleJob?.cancel()
        roleJob = launch {
            // Looks up the signed-in account in the same room, not the viewed userId; a missing
            // role falls back to MEMBER.
            val result = TurmsRequest.roomMemberInfo(roomId, TurmsUser.account) { code, msg ->
                view.onError(code, TurmsError.errorMsg(code, msg))
            } ?: return@launch
            view.setMyRole(result.role ?: GroupMemberRole.MEMBER)
        }
    }

    override fun setRoleManager(isManager: Boolean) {
        job?.cancel()
        job = launch {
            view.loadingStart()
            TurmsRequest.setManager(roomId, userId, isManager) { code, msg ->
                view.loadingEnd()
                // Passes the requested state back to the view when the change fails.
                view.setRoleManagerFailed(isManager)
                shortToast(TurmsError.errorMsg(code, msg))
            } ?: return@launch
            view.loadingEnd()
            EventCode.EVENT_REFRESH_MEMBER_LIST.post(roomId)
        }
    }

    override fun startPrivateChat(info: RoomMemberBean) {
        // If either id is null, returns without launching and leaves any running job alone.
        val userId = info.userId ?: return
        val groupId = info.groupId ?: return
        job?.cancel()
        job = launch {
            view.loadingStart()
            val result = TurmsRequest.startPrivateChat(userId, groupId) { code, msg ->
                view.loadingEnd()
                shortToast(TurmsError.errorMsg(code, msg))
            }
            // Unlike the other actions, a null result does not return early: loadingEnd runs
            // either way, and navigation and the event happen only when the result is non-null.
            view.loadingEnd()
            if (result != null) {
                view.startPrivateChat(info)
                EventCode.EVENT_JOIN_PRIVATE_CHAT.post(PrivateChatBean(info))
            }
        }

    }

}

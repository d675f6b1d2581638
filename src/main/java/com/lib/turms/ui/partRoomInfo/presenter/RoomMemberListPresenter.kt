/*
 * Loads and shows one room's members page by page, and the current user's role in that room.
 * setRoomId and setSearchText only store values that every later request reads, so they take
 * effect when set before init or getMemberList. Each load runs in a coroutine kept in job, and
 * starting a new load cancels the one before it. A failed request reports through view.onError and
 * ends the load before loadingEnd is called. Bus events remove a member or reload the list when
 * their room id matches roomId.
 */
package com.lib.turms.ui.partRoomInfo.presenter

import com.lib.turms.TurmsError
import com.lib.turms.TurmsRequest
import com.lib.turms.TurmsUser
import com.lib.turms.ui.base.mvp.BasePresenter
import com.lib.turms.ui.event.EventCode
import com.lib.turms.ui.partGeneral.bean.RoomMemberBean
import com.lib.turms.ui.partRoomInfo.contract.RoomMemberListContract
import com.lib.turms.ui.util.Event
import im.turms.client.model.proto.constant.GroupMemberRole
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class RoomMemberListPresenter(override val view: RoomMemberListContract.View, parentCoroutineContext: CoroutineContext = EmptyCoroutineContext) : BasePresenter(view, parentCoroutineContext), RoomMemberListContract.Presenter {

    /**
     * Stays 0 until setRoomId is called.
     */
    private var roomId: Long = 0L

    private var searchText: String? = null

    private var page = 1

    // Loads one page of members (20 per page); a refresh starts again from the first page.
    private suspend fun getMember(refresh: Boolean): List<RoomMemberBean>? {
        if (refresh)
            page = 1
        val list = TurmsRequest.roomMemberList(roomId, page, 20, searchText) { code, reason ->
            view.onError(code, TurmsError.errorMsg(code, reason)) }
        if (list == null)
            return null
        // The page only advances after a successful load, so a failed load asks for the same page
        // again; after a refresh, page 1 loads and page becomes 2.
        page++
        return list
    }

    override fun getMemberList(refresh: Boolean) {
        // Cancelling first keeps results for an older page or search from reaching the view after
        // newer ones.
        job?.cancel()
        job = launch {
            view.loadingStart()
            val list = getMember(refresh) ?: return@launch
            view.loadingEnd()
            view.setMemberList(list, refresh)
        }
    }

    override fun init() {
        job?.cancel()
        job = launch {
            view.loadingStart()
            val list = getMember(true) ?: return@launch
            // If the role request fails, the list already fetched is not shown either.
            val oriMyInfo = TurmsRequest.roomMemberInfo(roomId, TurmsUser.account, { code, reason ->
                view.onError(code, TurmsError.errorMsg(code, reason)) }) ?: return@launch
            // A missing role is shown as MEMBER.
            view.setMyRole(oriMyInfo.role ?: GroupMemberRole.MEMBER)
            view.loadingEnd()
            view.setMemberList(list, true)
        }
    }

    override fun Event.onEvent() {
        isEvent(EventCode.EVENT_REMOVE_FROM_ROOM) { pair: Pair<Long, Long>? ->
            if (pair != null && roomId == pair.first)
                view.setRemoveMember(pair.second)
        }.isEvent(EventCode.EVENT_REFRESH_MEMBER_LIST) { id: Long? ->
            if (id != null && roomId == id) {
                // getMemberList calls loadingStart again inside its own job.
                view.loadingStart()
                getMemberList(true)
            }
        }
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun setRoomId(roomId: Long) {
        this.roomId = roomId
    }

    override fun setSearchText(searchText: String?) {
        this.searchText = searchText
    }
}

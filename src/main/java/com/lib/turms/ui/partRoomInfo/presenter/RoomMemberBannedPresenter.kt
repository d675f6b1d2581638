package com.lib.turms.ui.partRoomInfo.presenter

import com.lib.turms.TurmsError
import com.lib.turms.TurmsRequest
import com.lib.turms.ktUtil.getOrZero
import com.lib.turms.ktUtil.shortToast
import com.lib.turms.ui.base.mvp.BasePresenter
import com.lib.turms.ui.event.EventCode
import com.lib.turms.ui.partGeneral.bean.RoomMemberBean
import com.lib.turms.ui.partRoomInfo.contract.RoomMemberBannedContract
import com.lib.turms.ui.util.Event
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Loads a room's muted or blocked members page by page and lifts a mute or block. Both actions
 * share one job, so starting a list load or a removal cancels whichever request is still running.
 */
class RoomMemberBannedPresenter(
    override val view: RoomMemberBannedContract.View,
    parentCoroutineContext: CoroutineContext = EmptyCoroutineContext
) : BasePresenter(view, parentCoroutineContext), RoomMemberBannedContract.Presenter {


    /**
     * Picks the list: 0 uses the mute requests and 1 the block requests. Any other value makes
     * both actions return without touching the view.
     */
    var type = 0
    var roomId = 0L
    private var searchText: String? = null
    /**
     * Next page to fetch. It starts at 1 and goes up by one after each successful load of 20, so
     * two loads without refresh fetch pages 1 and 2.
     */
    var page = 1


    /**
     * Uses whatever setRoomId stored; before that call it queries room 0 with type 0.
     */
    override fun getMemberList(isRefresh: Boolean) {
        job?.cancel()
        job = launch {

            if (isRefresh) page = 1

            view.loadingStart()

            val result =
                when (type) {

                    // 禁言
                    0 -> TurmsRequest.roomMuteList(
                        roomId, page, 20
                    ) { code, reason ->
                        view.onError(code, TurmsError.errorMsg(code, reason))
                    }

                    // 拉黑
                    1 -> TurmsRequest.roomBlockList(
                        roomId, page, 20
                    ) { code, reason ->
                        view.onError(code, TurmsError.errorMsg(code, reason))
                    }

                    else -> return@launch
                } ?: return@launch

            view.loadingEnd()

            val size = result.size
            view.loadingEnd()
            view.setMemberList(result, size, isRefresh)

            // Advanced only after the view has the result, so a failed or cancelled load asks for
            // the same page again.
            page++
        }
    }

    override fun Event.onEvent() {
        // The inner isEvent's result is passed as the outer call's first argument, chaining two
        // handlers: one for room removals and one for refresh requests.
        this.isEvent(
            this.isEvent(this, EventCode.EVENT_REMOVE_FROM_ROOM) {
                // The payload is a pair of room id and user id. A removal is only mirrored on the
                // mute list (type 0) of the same room.
                if (it == null) return@isEvent

                // 类型对不上
                if (this@RoomMemberBannedPresenter.type != 0) return@isEvent

                // 不是这个群，不管
                if (roomId != it.first) return@isEvent

                view.setRemoveMember(it.second)
            },
            EventCode.EVENT_REFRESH_MEMBER_LIST
        ) {
            // The payload is a room id; a match reloads the list from page 1.
            if (it == null) return@isEvent
            if (roomId != it) return@isEvent

            view.loadingStart()
            getMemberList(true)
        }
    }

    /**
     * On success the member is dropped from the view. On failure the callback hides loading and
     * shows a toast instead.
     */
    override fun sendMoveOut(bean: RoomMemberBean) {
        job?.cancel()
        job = launch {

            view.loadingStart()

            val result =
                when (type) {

                    // 禁言
                    0 -> TurmsRequest.unmuteRoomMember(
                        roomId, bean.userId.getOrZero()
                    ) { code, reason ->
                        view.loadingEnd()
                        shortToast(TurmsError.errorMsg(code, reason))
                    }

                    // 拉黑
                    1 -> TurmsRequest.unblockRoomMember(
                        roomId, bean.userId.getOrZero()
                    ) { code, reason ->
                        view.loadingEnd()
                        shortToast(TurmsError.errorMsg(code, reason))
                    }

                    else -> return@launch
                } ?: return@launch

            view.loadingEnd()
            view.setRemoveMember(bean.userId.getOrZero())
        }
    }


    override fun setRoomId(type: Int, roomId: Long) {
        this.type = type
        this.roomId = roomId
    }

    override fun setSearchText(searchText: String?) {
        this.searchText = searchText
    }
}

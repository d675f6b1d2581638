/*
 * Loads and edits a room's announcement. initRoom and setAnnouncement both read roomId, which
 * stays 0 until setRoomInfo stores it together with a cached bean. initRoom fetches the room and
 * the current user's membership, caches the bean and shows the role, while setAnnouncement sends
 * the text and patches the cached bean locally. Both share one job, so a new call cancels the one
 * before, and each posts EVENT_ROOM_INFO so other screens see the change.
 */
package com.lib.turms.ui.partRoomInfo.presenter

import com.lib.turms.TurmsError
import com.lib.turms.TurmsRequest
import com.lib.turms.TurmsUser
import com.lib.turms.ktUtil.getCurrentTimeStamp
import com.lib.turms.ktUtil.shortToast
import com.lib.turms.ui.base.mvp.BasePresenter
import com.lib.turms.ui.event.EventCode
import com.lib.turms.ui.partGeneral.bean.RoomBean
import com.lib.turms.ui.partRoomInfo.contract.RoomAnnouncementContract
import im.turms.client.model.proto.constant.GroupMemberRole
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class RoomAnnouncementPresenter(override val view: RoomAnnouncementContract.View, parentCoroutineContext: CoroutineContext = EmptyCoroutineContext)
    : BasePresenter(view, parentCoroutineContext), RoomAnnouncementContract.Presenter {


    private var roomId = 0L

    /**
     * Cached room, replaced by initRoom and patched in place by setAnnouncement; while it is null,
     * those patches are skipped and null is posted and shown.
     */
    private var roomBean: RoomBean? = null

    override fun initRoom() {
        job?.cancel()
        job = launch {
            view.loadingStart()
            val roomBean =
                    TurmsRequest.roomInfo(roomId) { code, reason ->
                        view.onError(code, TurmsError.errorMsg(code, reason))
                    } ?: return@launch
            // If either request yields null, its callback hands the error to view.onError and the
            // early return skips caching and display.
            val myRoomMember =
                    TurmsRequest.roomMemberInfo(roomId, TurmsUser.account) { code, reason ->
                        view.onError(code, TurmsError.errorMsg(code, reason))
                    } ?: return@launch
            this@RoomAnnouncementPresenter.roomBean = roomBean
            EventCode.EVENT_ROOM_INFO.post(roomBean)
            view.setRoomInfo(roomBean)
            // A membership with no role is shown as MEMBER.
            view.setMyRole(myRoomMember.role ?: GroupMemberRole.MEMBER)
            view.loadingEnd()
        }
    }

    override fun setAnnouncement(announcement: String) {
        job?.cancel()
        job = launch {
            view.loadingStart()
            // an empty announcement is sent as a single space
            val announcement1 = if (announcement.isEmpty()) " " else announcement
            TurmsRequest.roomAnnouncement(roomId, announcement1) { code, reason ->
                view.loadingEnd()
                shortToast(TurmsError.errorMsg(code, reason))
            } ?: return@launch
            // The cache is updated locally with the current time and sent text instead of being
            // fetched again.
            this@RoomAnnouncementPresenter.roomBean?.announcementTime = getCurrentTimeStamp()
            this@RoomAnnouncementPresenter.roomBean?.announcement = announcement1
            EventCode.EVENT_ROOM_INFO.post(this@RoomAnnouncementPresenter.roomBean)
            view.setRoomInfo(this@RoomAnnouncementPresenter.roomBean)
            view.loadingEnd()
        }
    }

    override fun setRoomInfo(roomId: Long, roomBean: RoomBean?) {
        this.roomId = roomId
        this.roomBean = roomBean
    }

}

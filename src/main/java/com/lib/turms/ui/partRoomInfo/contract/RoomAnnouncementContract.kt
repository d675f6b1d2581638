/*
 * Binds the room announcement view to its presenter, which is seeded with a room id and bean,
 * loads room info and the current user's role, and saves announcements back to the view.
 */
package com.lib.turms.ui.partRoomInfo.contract

import com.lib.turms.ui.base.mvp.BaseContract
import com.lib.turms.ui.partGeneral.bean.RoomBean
import im.turms.client.model.proto.constant.GroupMemberRole

interface RoomAnnouncementContract : BaseContract {

    interface View : BaseContract.View<Presenter> {

        fun setMyRole(role: GroupMemberRole?)

        fun setRoomInfo(roomBean: RoomBean?)

    }

    interface Presenter : BaseContract.Presenter {

        fun initRoom()

        fun setAnnouncement(announcement: String)

        fun setRoomInfo(roomId: Long, roomBean: RoomBean?)

    }

}

/*
 * Declares the room info screen: the presenter takes a room id, loads the room and can leave the
 * group, while the view receives the user's role, room data, announcement changes and the leave
 * result.
 */
package com.lib.turms.ui.partRoomInfo.contract

import com.lib.turms.ui.base.mvp.BaseContract
import com.lib.turms.ui.partGeneral.bean.RoomBean
import im.turms.client.model.proto.constant.GroupMemberRole

interface RoomInfoContract : BaseContract {

    interface View : BaseContract.View<Presenter> {

        fun setMyRole(role: GroupMemberRole?)

        fun setRoomInfo(roomBean: RoomBean?)

        fun setUpdateAnnouncement(announcement: String)

        fun setLeaveRoom()

    }

    interface Presenter : BaseContract.Presenter {

        fun setRoomId(roomId: Long)

        fun initRoom()

        fun leaveGroup()

    }

}

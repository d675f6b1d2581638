/*
 * Declares one room member's detail screen: the presenter is given room and user ids, fetches the
 * member and the current user's role, toggles the manager role, removes the member with an
 * optional block and opens a private chat, and the view receives each outcome.
 */
package com.lib.turms.ui.partRoomInfo.contract

import com.lib.turms.ui.base.mvp.BaseContract
import com.lib.turms.ui.partGeneral.bean.RoomMemberBean
import im.turms.client.model.proto.constant.GroupMemberRole

interface RoomMemberDetailContract : BaseContract {

    interface View : BaseContract.View<Presenter> {

        fun setRoomMemberInfo(user: RoomMemberBean?)

        fun setRoleManagerFailed(state: Boolean)

        fun removeSuccess()

        fun setMyRole(role: GroupMemberRole?)

        fun startPrivateChat(user: RoomMemberBean)

    }

    interface Presenter : BaseContract.Presenter {

        fun getRoomMemberInfo()

        fun setRoleManager(state: Boolean)

        fun removeUser(isBlock: Boolean)

        fun startPrivateChat(user: RoomMemberBean)

        fun setId(roomId: Long, userId: Long)

        fun getMyRole()

    }

}

/*
 * Declares a room member list: the presenter takes a room id and search text and loads members
 * with an isRefresh flag, while the view receives member pages, the current user's role and ids of
 * removed members.
 */
package com.lib.turms.ui.partRoomInfo.contract

import com.lib.turms.ui.base.mvp.BaseContract
import com.lib.turms.ui.partGeneral.bean.RoomMemberBean
import im.turms.client.model.proto.constant.GroupMemberRole

interface RoomMemberListContract : BaseContract {

    interface View : BaseContract.View<Presenter> {

        fun setMemberList(members: List<RoomMemberBean>, isRefresh: Boolean)

        fun setMyRole(role: GroupMemberRole?)

        fun setRemoveMember(memberId: Long)

    }

    interface Presenter : BaseContract.Presenter {

        fun init()

        fun setRoomId(roomId: Long)

        fun getMemberList(isRefresh: Boolean)

        fun setSearchText(searchText: String?)

    }

}

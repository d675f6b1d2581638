/*
 * Declares a member list keyed by room type and id, with search text, loading driven by an
 * isRefresh flag and moving a member out; the view gets member pages with a count and removed
 * member ids.
 */
package com.lib.turms.ui.partRoomInfo.contract

import com.lib.turms.ui.base.mvp.BaseContract
import com.lib.turms.ui.partGeneral.bean.RoomMemberBean

interface RoomMemberBannedContract : BaseContract {

    interface View : BaseContract.View<Presenter> {

        fun setMemberList(members: List<RoomMemberBean>, memberNum: Int, isRefresh: Boolean)

        fun setRemoveMember(memberId: Long)

    }

    interface Presenter : BaseContract.Presenter {

        fun setRoomId(roomType: Int, roomId: Long)

        fun getMemberList(isRefresh: Boolean)

        fun setSearchText(searchText: String?)

        fun sendMoveOut(member: RoomMemberBean)

    }

}

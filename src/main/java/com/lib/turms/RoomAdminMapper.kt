/*
 * Converts each group member record into a RoomMemberBean by passing it directly to the
 * constructor.
 */
package com.lib.turms

import com.lib.turms.ui.partGeneral.bean.RoomMemberBean

import im.turms.client.model.proto.model.group.GroupMemberOrBuilder

internal object RoomAdminMapper : Function1<GroupMemberOrBuilder, RoomMemberBean?> {

    override fun invoke(it: GroupMemberOrBuilder) = RoomMemberBean(it)
}

/*
 * Turns each group record into a RoomBean by handing it to the RoomBean constructor unchanged.
 */
package com.lib.turms

import com.lib.turms.ui.partGeneral.bean.RoomBean

import im.turms.client.model.proto.model.group.GroupOrBuilder

internal object JoinedRoomMapper : Function1<GroupOrBuilder, RoomBean?> {

    override fun invoke(it: GroupOrBuilder) = RoomBean(it)
}

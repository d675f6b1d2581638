/*
 * Builds a RoomBean straight from each group record, with no other input or filtering.
 */
package com.lib.turms

import com.lib.turms.ui.partGeneral.bean.RoomBean

import im.turms.client.model.proto.model.group.GroupOrBuilder

internal object OtherRoomMapper : Function1<GroupOrBuilder, RoomBean?> {

    override fun invoke(it: GroupOrBuilder) = RoomBean(it)
}

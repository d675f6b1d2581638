/*
 * Converts each group member into a RoomMemberBean, pairing it with the last-updated date of the
 * response that returned the member list.
 */
package com.lib.turms

import com.lib.turms.ktUtil.getOrZero
import com.lib.turms.ui.partGeneral.bean.RoomMemberBean

import im.turms.client.model.Response
import im.turms.client.model.proto.model.group.GroupMemberOrBuilder
import im.turms.client.model.proto.model.group.GroupMembersWithVersion

internal class RoomMuteMapper(private val response:Response<GroupMembersWithVersion>): Function1<GroupMemberOrBuilder, RoomMemberBean?>  {

    override fun invoke(it: GroupMemberOrBuilder): RoomMemberBean? {
        // Every member from one response gets the same date; when response.data is null the ?.
        // chain gives null before getOrZero.
        return RoomMemberBean(it, response.data?.lastUpdatedDate.getOrZero())
    }
}

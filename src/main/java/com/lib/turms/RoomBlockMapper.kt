/*
 * Converts each user record into a RoomMemberBean tagged with the roomId given at construction,
 * the same for every user.
 */
package com.lib.turms

import com.lib.turms.ui.partGeneral.bean.RoomMemberBean

import im.turms.client.model.proto.model.user.UserInfoOrBuilder

internal class RoomBlockMapper(private val roomId: Long): Function1<UserInfoOrBuilder, RoomMemberBean?> {

    override fun invoke(it: UserInfoOrBuilder) = RoomMemberBean(it, roomId)
}

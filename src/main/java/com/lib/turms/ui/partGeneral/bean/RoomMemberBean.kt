/*
 * Holds one group member as a parcelable bean, built either from a full group member record or
 * from bare user info. Both secondary constructors set lastUpdatedDate to the current time unless
 * the caller passes a time.
 */
package com.lib.turms.ui.partGeneral.bean

import android.os.Parcelable

import androidx.annotation.Keep

import com.lib.turms.ktUtil.getCurrentTimeStamp
import com.lib.turms.ui.base.TurmsBaseBean

import im.turms.client.model.proto.constant.GroupMemberRole
import im.turms.client.model.proto.constant.UserStatus
import im.turms.client.model.proto.model.group.GroupMemberOrBuilder
import im.turms.client.model.proto.model.user.UserInfoOrBuilder

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
class RoomMemberBean(
    var groupId: Long? = null,
    var joinDate: Long? = null,
    var muteEndDate: Long? = null,
    var name: String? = null,
    var icon: String? = null,
    var role: GroupMemberRole? = null,
    var userId: Long? = null,
    var userStatus: UserStatus? = null,
    var lastOnlineTime: Long? = null,
    var lastUpdatedDate: Long? = null
) : Parcelable, TurmsBaseBean() {

    /**
     * Copies every member field, mapping imgUrl to icon and lastOnlineDate to lastOnlineTime.
     */
    constructor(member: GroupMemberOrBuilder, updateT: Long = getCurrentTimeStamp()) : this(
        groupId = member.groupId,
        joinDate = member.joinDate,
        muteEndDate = member.muteEndDate,
        name = member.name,
        icon = member.imgUrl,
        role = member.role,
        userId = member.userId,
        userStatus = member.userStatus,
        lastOnlineTime = member.lastOnlineDate,
        lastUpdatedDate = updateT
    )

    /**
     * User info carries no membership data, so join date, mute end, role, status and last online
     * time stay null, and groupId comes from the caller.
     */
    constructor(userInfo: UserInfoOrBuilder, groupId: Long, lastUpdateT: Long = getCurrentTimeStamp()) : this(
        groupId = groupId,
        joinDate = null,
        muteEndDate = null,
        name = userInfo.name,
        icon = userInfo.imgUrl,
        role = null,
        userId = userInfo.id,
        userStatus = null,
        lastOnlineTime = null,
        lastUpdatedDate = lastUpdateT
    )
}

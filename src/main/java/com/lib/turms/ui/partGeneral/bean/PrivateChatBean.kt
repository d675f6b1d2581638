/*
 * Describes one chat counterpart: the other user's id, name and icon, where the conversation came
 * from (a group or a relationship source), and the roles of both sides. The three secondary
 * constructors fill the primary one from a group message with its room, from a relationship with
 * the user's info, or from a room member. Each of them passes true for imgUploadEnabled and leaves
 * unreadMsgCount null.
 */
package com.lib.turms.ui.partGeneral.bean

import com.lib.turms.ktUtil.getCurrentTimeStamp
import com.lib.turms.ktUtil.toSafeLong
import com.lib.turms.ui.base.TurmsBaseBean
import im.turms.client.model.proto.constant.GroupMemberRole
import im.turms.client.model.proto.model.user.UserInfo
import im.turms.client.model.proto.model.user.UserRelationshipOrBuilder

/**会话
 * @param fromId Long 会话ID（群ID）
 * @param fromType String 会话来由
 * @param fromName String 会话来由名称
 * @param myRole GroupMemberRole 我在会话中的身份
 * @param fromRole GroupMemberRole 会话来由在会话中的身份
 * @param id Long 聊天对象的ID
 * @param name String 聊天对象的名称
 * @param icon String 聊天对象头像url
 * @param createTime Long 关系建立时间
 */
data class PrivateChatBean(
    var id: Long? = null,
    var name: String? = null,
    var icon: String? = null,
    var myRole: GroupMemberRole? = null,
    var fromRole: GroupMemberRole? = null,
    var fromId: Long? = null,
    var fromType: String? = null,
    var fromName: String? = null,
    var createTime: Long? = null,
    var imgUploadEnabled: Boolean? = null,
    var unreadMsgCount: Int? = null,
) : TurmsBaseBean() {
    /**
     * Declared outside the primary constructor, so equals, hashCode, toString and copy ignore it,
     * and no constructor here sets it.
     */
    var lastMsg: String? = null
    /**
     * Like lastMsg, this starts as null and is left out of equality.
     */
    var time: Long? = null

    /**
     * Takes the peer from the message's user and the source from the room, with fromType "group"
     * and createTime set to the current timestamp. By default the peer's role is MEMBER and the
     * current user's is MANAGER.
     */
    constructor(
        groupInfo: MessageBean?,
        groupRobot: RoomBean?,
        fromRole: GroupMemberRole? = GroupMemberRole.MEMBER,
        myRole: GroupMemberRole? = GroupMemberRole.MANAGER,
    )
            : this(
        groupInfo?.userId,
        groupInfo?.userName,
        groupInfo?.userIcon,
        myRole,
        fromRole,
        groupRobot?.id?.toSafeLong(),
        "group",
        groupRobot?.name,
        getCurrentTimeStamp(),
        true,
    )

    /**通过单个User生成
     * @param info UserInfo
     */
    constructor(bean: UserRelationshipOrBuilder, info: UserInfo) : this(
        info.id,
        info.name,
        info.imgUrl,
        bean.role,
        bean.targetRole,
        bean.sourceId.toSafeLong(),
        bean.source,
        bean.sourceName,
        bean.establishmentDate,
        true,
    )

    /**通过管家成员生成
     * @param groupManagerMember RoomMemberBean
     */
    constructor(
        groupManagerMember: RoomMemberBean?,
        fromRole: GroupMemberRole? = GroupMemberRole.MEMBER,
        myRole: GroupMemberRole? = GroupMemberRole.MANAGER,
    ) : this(
        groupManagerMember?.userId,
        groupManagerMember?.name,
        groupManagerMember?.icon,
        myRole,
        fromRole,
        groupManagerMember?.groupId,
        "group",
        "",
        getCurrentTimeStamp(),
        true,
    )
}

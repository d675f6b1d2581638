/*
 * Builds group requests, sends them through the shared driver and maps each notification into a
 * Response through the helpers unit, groups and members, each of which picks one data field.
 * Optional parameters follow one pattern: a null argument leaves its field unset, so only given
 * fields are sent. Mute and unmute are updates that carry an end date, and unmute uses the epoch.
 * Quitting reads the current user id from userService. Failures come from driver.send as
 * ResponseException.
 */
package im.turms.client.service

import im.turms.client.driver.TurmsDriver
import im.turms.client.exception.ResponseException
import im.turms.client.model.Response
import im.turms.client.model.ResponseStatusCode
import im.turms.client.model.proto.constant.GroupMemberRole
import im.turms.client.model.proto.model.group.Group
import im.turms.client.model.proto.model.group.GroupMembersWithVersion
import im.turms.client.model.proto.model.group.GroupsWithVersion
import im.turms.client.model.proto.model.user.UserInfosWithVersion
import im.turms.client.model.proto.notification.TurmsNotification
import im.turms.client.model.proto.request.TurmsRequest
import im.turms.client.model.proto.request.group.QueryGroupRequest
import im.turms.client.model.proto.request.group.QueryJoinedGroupInfosRequest
import im.turms.client.model.proto.request.group.UpdateGroupRequest
import im.turms.client.model.proto.request.group.blocklist.CreateGroupBlockedUserRequest
import im.turms.client.model.proto.request.group.blocklist.DeleteGroupBlockedUserRequest
import im.turms.client.model.proto.request.group.blocklist.QueryGroupBlockedUserInfosRequest
import im.turms.client.model.proto.request.group.enrollment.CreateGroupJoinRequestRequest
import im.turms.client.model.proto.request.group.member.DeleteGroupMemberRequest
import im.turms.client.model.proto.request.group.member.QueryGroupMembersRequest
import im.turms.client.model.proto.request.group.member.QueryGroupRolesMembersRequest
import im.turms.client.model.proto.request.group.member.UpdateGroupMemberRequest
import java.util.Date

/**
 * Groups (the chat rooms): their info, members, managers, mutes, blocklist and join requests.
 */
class GroupService(private val driver: TurmsDriver, private val userService: UserService) {

    /**
     * For requests whose reply carries only a code.
     */
    private fun unit(n: TurmsNotification) = Response(n.requestId, n.code, Unit)

    /**
     * Reads groupsWithVersion; if the notification lacks it, protobuf returns an empty default
     * instance rather than null.
     */
    private fun groups(n: TurmsNotification) =
        Response(n.requestId, n.code, n.data.groupsWithVersion)

    private fun members(n: TurmsNotification) =
        Response(n.requestId, n.code, n.data.groupMembersWithVersion)

    /**
     * The reply holds a list of groups, and only the first is kept; an empty list yields null
     * data.
     */
    suspend fun queryGroup(groupId: Long, lastUpdatedDate: Date? = null): Response<Group?> {
        val request = QueryGroupRequest.newBuilder().setGroupId(groupId)
        // Left unset when null; a date is sent as epoch milliseconds.
        lastUpdatedDate?.let { request.setLastUpdatedDate(it.time) }
        val n = driver.send(TurmsRequest.newBuilder().setQueryGroupRequest(request))
        return Response(n.requestId, n.code, groups(n).data.groupsList.firstOrNull())
    }

    /**
     * Both queries send the same request type and differ only in notJoined.
     */
    suspend fun queryJoinedGroupInfos(lastUpdatedDate: Date? = null): Response<GroupsWithVersion> =
        groups(driver.send(TurmsRequest.newBuilder().setQueryJoinedGroupInfosRequest(joinedGroupInfos(lastUpdatedDate, false))))

    suspend fun queryNotJoinedGroupInfos(lastUpdatedDate: Date? = null): Response<GroupsWithVersion> =
        groups(driver.send(TurmsRequest.newBuilder().setQueryJoinedGroupInfosRequest(joinedGroupInfos(lastUpdatedDate, true))))

    private fun joinedGroupInfos(lastUpdatedDate: Date?, notJoined: Boolean) =
        QueryJoinedGroupInfosRequest.newBuilder().setNotJoined(notJoined).also { r ->
            lastUpdatedDate?.let { r.setLastUpdatedDate(it.time) }
        }

    /**
     * Only non-null arguments are set. For example, updateGroup(7, intro = "x") sends just groupId
     * 7 and the intro.
     */
    suspend fun updateGroup(
        groupId: Long,
        groupName: String? = null,
        intro: String? = null,
        announcement: String? = null,
        minimumScore: Int? = null,
        groupTypeId: Long? = null,
        muteEndDate: Date? = null
    ): Response<Unit> {
        val request = UpdateGroupRequest.newBuilder().setGroupId(groupId)
        groupName?.let { request.setGroupName(it) }
        intro?.let { request.setIntro(it) }
        announcement?.let { request.setAnnouncement(it) }
        minimumScore?.let { request.setMinimumScore(it) }
        groupTypeId?.let { request.setGroupTypeId(it) }
        muteEndDate?.let { request.setMuteEndDate(it.time) }
        return unit(driver.send(TurmsRequest.newBuilder().setUpdateGroupRequest(request)))
    }

    /**
     * Muting is an update with only the end date set.
     */
    suspend fun muteGroup(groupId: Long, muteEndDate: Date): Response<Unit> = updateGroup(groupId, muteEndDate = muteEndDate)

    /**
     * Unmuting sends a mute end date of 0, the epoch, which lies in the past.
     */
    suspend fun unmuteGroup(groupId: Long): Response<Unit> = updateGroup(groupId, muteEndDate = Date(0))

    suspend fun createJoinRequest(groupId: Long, content: String): Response<Long> {
        val request = CreateGroupJoinRequestRequest.newBuilder().setGroupId(groupId).setContent(content)
        val n = driver.send(TurmsRequest.newBuilder().setCreateGroupJoinRequestRequest(request))
        // The returned data is the long the server puts in the notification.
        return Response(n.requestId, n.code, n.data.long)
    }

    suspend fun quitGroup(groupId: Long): Response<Unit> {
        // Checked before anything is sent: with no userInfo the call throws
        // CLIENT_SESSION_HAS_BEEN_CLOSED without touching the network.
        val userId = userService.userInfo?.userId
            ?: throw ResponseException(null, ResponseStatusCode.CLIENT_SESSION_HAS_BEEN_CLOSED, "not logged in")
        // Quitting is removing oneself, with deleteMessages left false.
        return removeGroupMember(groupId, userId)
    }

    suspend fun removeGroupMember(groupId: Long, memberId: Long, deleteMessages: Boolean = false): Response<Unit> {
        // deleteMessages is always set, false by default, unlike the optional fields elsewhere.
        val request = DeleteGroupMemberRequest.newBuilder().setGroupId(groupId).setMemberId(memberId).setDeleteMessages(deleteMessages)
        return unit(driver.send(TurmsRequest.newBuilder().setDeleteGroupMemberRequest(request)))
    }

    suspend fun queryGroupMembers(
        groupId: Long,
        withStatus: Boolean = false,
        isMuted: Boolean? = null,
        lastUpdatedDate: Date? = null,
        page: Int? = null,
        size: Int? = null,
        name: String? = null
    ): Response<GroupMembersWithVersion> {
        // withStatus is always sent; the remaining filters and paging values only when given.
        val request = QueryGroupMembersRequest.newBuilder().setGroupId(groupId).setWithStatus(withStatus)
        isMuted?.let { request.setIsMuted(it) }
        lastUpdatedDate?.let { request.setLastUpdatedDate(it.time) }
        page?.let { request.setPage(it) }
        size?.let { request.setSize(it) }
        name?.let { request.setName(it) }
        return members(driver.send(TurmsRequest.newBuilder().setQueryGroupMembersRequest(request)))
    }

    /**
     * Same request type as queryGroupMembers, but it selects by member ids instead of filters and
     * pages; an empty set still sends the request.
     */
    suspend fun queryGroupMembersByMemberIds(groupId: Long, memberIds: Set<Long>, withStatus: Boolean = false): Response<GroupMembersWithVersion> {
        val request = QueryGroupMembersRequest.newBuilder().setGroupId(groupId).addAllMemberIds(memberIds).setWithStatus(withStatus)
        return members(driver.send(TurmsRequest.newBuilder().setQueryGroupMembersRequest(request)))
    }

    /**
     * Uses the roles-members request with only the group id, and reads the reply as group members.
     */
    suspend fun queryGroupAdmin(groupId: Long): Response<GroupMembersWithVersion> =
        members(driver.send(TurmsRequest.newBuilder().setQueryGroupRolesMembersRequest(QueryGroupRolesMembersRequest.newBuilder().setGroupId(groupId))))

    suspend fun updateGroupMemberInfo(
        groupId: Long,
        memberId: Long,
        name: String? = null,
        role: GroupMemberRole? = null,
        muteEndDate: Date? = null
    ): Response<Unit> {
        // role takes a GroupMemberRole enum value; a null leaves the member's role out of the
        // request.
        val request = UpdateGroupMemberRequest.newBuilder().setGroupId(groupId).setMemberId(memberId)
        name?.let { request.setName(it) }
        role?.let { request.setRole(it) }
        muteEndDate?.let { request.setMuteEndDate(it.time) }
        return unit(driver.send(TurmsRequest.newBuilder().setUpdateGroupMemberRequest(request)))
    }

    suspend fun muteGroupMember(groupId: Long, memberId: Long, muteEndDate: Date): Response<Unit> =
        updateGroupMemberInfo(groupId, memberId, muteEndDate = muteEndDate)

    /**
     * Same epoch end date as unmuteGroup, applied to one member.
     */
    suspend fun unmuteGroupMember(groupId: Long, memberId: Long): Response<Unit> =
        updateGroupMemberInfo(groupId, memberId, muteEndDate = Date(0))

    suspend fun blockUser(groupId: Long, userId: Long): Response<Unit> {
        // Blocking and unblocking send the group and user ids and return only the code.
        val request = CreateGroupBlockedUserRequest.newBuilder().setGroupId(groupId).setUserId(userId)
        return unit(driver.send(TurmsRequest.newBuilder().setCreateGroupBlockedUserRequest(request)))
    }

    suspend fun unblockUser(groupId: Long, userId: Long): Response<Unit> {
        val request = DeleteGroupBlockedUserRequest.newBuilder().setGroupId(groupId).setUserId(userId)
        return unit(driver.send(TurmsRequest.newBuilder().setDeleteGroupBlockedUserRequest(request)))
    }

    /**
     * Unlike the other queries, the reply is read as userInfosWithVersion, the blocked users'
     * info.
     */
    suspend fun queryBlockedUserInfos(groupId: Long, lastUpdatedDate: Date? = null): Response<UserInfosWithVersion> {
        val request = QueryGroupBlockedUserInfosRequest.newBuilder().setGroupId(groupId)
        lastUpdatedDate?.let { request.setLastUpdatedDate(it.time) }
        val n = driver.send(TurmsRequest.newBuilder().setQueryGroupBlockedUserInfosRequest(request))
        return Response(n.requestId, n.code, n.data.userInfosWithVersion)
    }
}

package com.lib.turms

import com.lib.turms.ktUtil.toNewList
import com.lib.turms.ui.partGeneral.bean.ReadMessageBean
import com.lib.turms.ui.partGeneral.bean.RoomMemberBean
import java.util.Date

object TurmsRequest {

    //拉取单聊会话
    suspend fun queryPrivateConversations(ids: Set<Long>?,fail: ((Int, String) -> Unit)? = null):List<ReadMessageBean>?{
        // Exceptions from checkConnection or the service call all land in the catch, so callers
        // get null and the fail callback rather than a throw.
        try {
            checkConnection()
            val conversationService = Turms.client.conversationService
            // Each conversation becomes a ReadMessageBean of target id and read date.
            return conversationService.queryPrivateConversations(ids)
                .data.toNewList { ReadMessageBean(it.targetId, it.readDate) }
        } catch (e: Exception) {
            e.printStackTrace()
            e.handled(fail)
        }
        return null
    }

    //群聊移除某个群员
    suspend fun removeRoomMember(groupId: Long, userId: Long,  deleteMessages :Boolean, fail: ((Int, String) -> Unit)? = null): Any?{
        try {
            checkConnection()
            val groupService = Turms.client.groupService
            groupService.removeGroupMember(groupId,userId,deleteMessages).data
            // Unit, not null, marks success, because every method in this object returns null
            // after any failure.
            return Unit
        } catch (e: Exception) {
            e.handled(fail)
        }
        return null
    }
    //私聊和群聊消息撤回
    suspend fun revokeMessage(messageId : Long, groupId : Long, recallDate : Date,fail: ((Int, String) -> Unit)? = null): Any?{
        try {
            checkConnection()
            val messageService = Turms.client.messageService
            // The same call serves private and group messages, with groupId passed alongside
            // messageId.
            messageService.recallMessage(messageId,groupId,recallDate).data
            return Unit
        } catch (e: Exception) {
            e.handled(fail)
        }
        return null
    }

    //群聊管理员列表
    suspend fun roomAdminList(groupId: Long,fail: ((Int, String) -> Unit)? = null):List<RoomMemberBean>?{
        try {
            checkConnection()
            val groupService = Turms.client.groupService
            // The data here may be null, so the admin list goes through a null-safe call.
            return groupService.queryGroupAdmin(groupId).data?.groupMembersOrBuilderList.toNewList { RoomMemberBean(it.userId, it.name) }
        } catch (e: Exception) {
            e.printStackTrace()
            e.handled(fail)
        }
        return null
    }

    //更新群公告
    suspend fun roomAnnouncement(groupId: Long,anno : String?,fail: ((Int, String) -> Unit)? = null): Any?{
        try {
            checkConnection()
            val groupService = Turms.client.groupService
            groupService.updateGroup(
                groupId = groupId,
                announcement = anno
            ).data
            return Unit
        } catch (e: Exception) {
            e.handled(fail)
        }
        return null
    }
}

package com.lib.turms

import com.lib.turms.ktUtil.toNewList
import com.lib.turms.ui.partGeneral.bean.RoomMemberBean
import com.lib.turms.ui.util.TurmsCache
import im.turms.client.model.proto.constant.GroupMemberRole
import java.util.Date

// Suspending requests to the Turms client. Each request checks the connection first,
// reports failures through errBlock and then returns null.
object TurmsRequest {

    /**
     * 获取房间群员信息
     */
    suspend fun roomMembersInfo(id: Long, idList: List<Long>, errBlock: ErrBlock? = null): List<RoomMemberBean>? {
        val list = kotlin.collections.ArrayList<RoomMemberBean>()
        try {
            val memberIdList = kotlin.collections.ArrayList(idList)

            // 判断缓存
            idList.forEach {
                val bean = TurmsCache.getRoomMemberInfo(id, it)
                if (bean != null) {
                    list.add(bean)
                    memberIdList.remove(it)
                }
            }

            // The server is queried only for IDs missing from the cache, so a fully cached request
            // needs no connection check and works offline.
            val resultList = if (!memberIdList.isNullOrEmpty()) {
                // 发起查询
                checkConnection()
                val queryRoomMembersInfo =
                    Turms.Client.groupService.queryGroupMembersByMemberIds(id, memberIdList.toSet())

                val responseList = queryRoomMembersInfo.data?.groupMembersOrBuilderList.toNewList {
                    it.toRoomMemberBean()
                }
                responseList
            } else {
                listOf<RoomMemberBean>()
            }

            // Fetched members are cached so later calls can skip them. Cached members come first
            // in the result, then fetched ones, so the result is not in idList order.
            resultList.forEach { TurmsCache.setRoomMemberInfo(it) }
            list.addAll(resultList)

        } catch (e: Exception) {
            e.handled(block = errBlock)
            // Any failure returns null, even when some members were already found in the cache.
            return null
        }

        return list
    }

    /**
     * 禁言列表
     */
    suspend fun roomMuteList(id: Long, limit: Int?, index: Int?, errBlock: ErrBlock? = null): List<RoomMemberBean>? {
        try {
            checkConnection()
            val queryGroupMembers =
                Turms.Client.groupService.queryGroupMembers(id, false, true)

            return queryGroupMembers.data?.groupMembersOrBuilderList.toNewList {
                it.toRoomMemberBean(queryGroupMembers)
            }
        } catch (e: Exception) {
            e.handled(block = errBlock)

            return null
        }
    }

    /**
     * 发送消息
     */
    suspend fun sendMessage(
        id: Long, text: String?, date: Date?,
        errBlock: ErrBlock? = null
    ): Long? {
        return try {
            checkConnection()
            val sendMessage = Turms.Client.messageService.sendMessage(
                true,
                id,
                date,
                text
            )

            sendMessage.data
        } catch (e: Exception) {
            e.handled(block = errBlock)

            null
        }
    }

    suspend fun setManager(
        id: Long, userId: Long, isSetManager: Boolean,
        errBlock: ErrBlock? = null
    ): Any? {
        return try {
            checkConnection()

            // Passing false sets the role to MEMBER, which also demotes a current manager.
            val role = if (isSetManager) GroupMemberRole.MANAGER else GroupMemberRole.MEMBER

            val updateGroupMemberInfo =
                Turms.Client.groupService.updateGroupMemberInfo(id, userId, role = role)

            updateGroupMemberInfo.data
            // The response data is ignored. Unit means success and null means failure.
            Unit
        } catch (e: Exception) {
            e.handled(block = errBlock)
            null
        }
    }

    /**
     * 开始私聊
     */
    suspend fun startPrivateChat(
        id: Long,
        recordId: Long,
        errBlock: ErrBlock? = null
    ): Unit? {
        return try {
            checkConnection()
            val createPrivateConversation =
                Turms.Client.userService.createPrivateChat(
                    id,
                    recordId
                )

            createPrivateConversation.data
            // Unit means the chat was created and null means it failed, with the error already
            // passed to errBlock.
            Unit
        } catch (e: Exception) {
            e.printStackTrace()
            e.handled(block = errBlock)
            null
        }
    }
}

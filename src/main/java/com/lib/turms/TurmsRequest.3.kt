package com.lib.turms

import com.lib.turms.ktUtil.toNewList
import com.lib.turms.ui.partGeneral.bean.PrivateChatBean
import com.lib.turms.ui.partGeneral.bean.RoomBean
import java.util.Date

// Suspending requests that mute rooms and room members, list other rooms and build the private chat list.
object TurmsRequest{

    suspend fun otherRoom(
        lastData:Date?,
        handled: ((errType:Int,errText:String)->Unit)?
    ):List<RoomBean>? {
        try {
            // An exception thrown here is reported through handled the same way as a failed
            // request.
            checkConnection()

            val groupApi =  Turms.client.groupService
            val queryResult = groupApi.queryNotJoinedGroupInfos(lastData).data

            return queryResult?.groupsOrBuilderList.toNewList { RoomBean(it) }

        }catch (e:Exception){
            e.handled(handled)
        }
        return null
    }

    suspend fun privateChatList(
        handled: ((errType: Int, errText: String) -> Unit)?
    ): List<PrivateChatBean>? {
        val result = mutableListOf<PrivateChatBean>()
        try {
            checkConnection()
            val service = Turms.client.userService
            // 查询所有关系
            val relationships = service.queryRelationships().data
                ?.userRelationshipsOrBuilderList ?: emptyList()
            // With no relationships the profile query is skipped and an empty list is returned,
            // not null. Related user ids go into a set, so duplicates are queried once.
            if (relationships.isNotEmpty()) {
                // （关系，个人信息）
                val userInfos = service.queryUserProfiles(
                    relationships.toNewList { it.relatedUserId }
                        .toSet()
                ).data?.userInfos ?: emptyList()

                // Relationships whose related user has no matching profile in userInfos are
                // dropped, so the result can be shorter than relationships but keeps their order.
                relationships.forEach { userRelationship ->
                    userInfos.firstOrNull {
                        it.id == userRelationship.relatedUserId
                    }?.let {
                        result.add(
                            PrivateChatBean(
                                relationships = userRelationship,
                                userInfo = it,
                            )
                        )
                    }
                }
            }
            return result
        } catch (e: Exception) {
            e.printStackTrace()
            e.handled(handled)
        }
        // Null means the request failed and handled has already received the error. An empty list
        // still means success.
        return null
    }

    //禁言房间 ----------------------------------------------
    suspend fun muteRoom(
        roomId: Long,
        mute: Boolean,
        muteEndDate: Date,
        handled: ((errType: Int, errText: String) -> Unit)?
    ): Unit? {
        try {
            checkConnection()
            val service = Turms.client.groupService
            if (mute) {
                service.muteGroup(roomId, muteEndDate).data
            } else {
                service.unmuteGroup(roomId).data
            }
            // Unit signals success. Null, returned below, means the error went to handled.
            return Unit
        } catch (e: Exception) {
            e.handled(handled)
        }
        return null
    }

    // 禁言 group 成员，直到 muteEndDate
    suspend fun muteRoomMember(
        roomId: Long,
        userId: Long,
        muteEndDate: Date,
        handled: ((errType: Int, errText: String) -> Unit)?
    ): Unit? {
        try {
            checkConnection()
            val service = Turms.client.groupService
            service.muteGroupMember(roomId, userId, muteEndDate).data
            return Unit
        } catch (e: Exception) {
            e.handled(handled)
        }
        return null
    }

}

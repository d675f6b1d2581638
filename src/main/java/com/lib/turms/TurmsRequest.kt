/*
 * Wraps the Turms client's driver, user, group, message and conversation services in suspending
 * calls that the UI layer can use without handling exceptions itself. Most requests first run
 * checkConnection, then call one service method, turn the response data into UI beans such as
 * RoomBean, MessageBean or RoomMemberBean, and return that value, or Unit for actions with no
 * result. Any exception is routed to one of the two handled helpers at the bottom. They pass a
 * ResponseException's code and reason, or two nulls, to the caller's callback, and the request
 * then returns null. connectAndLogin chains connect and login using the account kept in TurmsUser.
 * roomMembersInfo is the only request that reads and fills TurmsCache.
 */
package com.lib.turms

import com.lib.turms.ktUtil.safeFirst
import com.lib.turms.ktUtil.toNewList
import com.lib.turms.ui.partGeneral.bean.MessageBean
import com.lib.turms.ui.partGeneral.bean.PrivateChatBean
import im.turms.client.exception.ResponseException
import com.lib.turms.ui.partGeneral.bean.RoomBean
import im.turms.client.model.proto.model.group.GroupsWithVersion
import java.util.Date
import com.lib.turms.ui.partGeneral.bean.ReadMessageBean
import com.lib.turms.ui.partGeneral.bean.RoomMemberBean
import com.lib.turms.ui.util.TurmsCache
import im.turms.client.model.proto.constant.GroupMemberRole
import com.lib.turms.ui.partChat.bean.ExtValue
import com.lib.turms.ktUtil.logWTF
import im.turms.client.model.Response
import im.turms.client.model.ResponseStatusCode

/**
 * Members are reached through this singleton; the Suppress annotation stops warnings for members
 * that have no caller.
 */
@Suppress("unused")
object TurmsRequest {
    /**
     * Throws ResponseException with code 199 when the request cannot go ahead, so each caller's
     * catch block forwards code 199 to its error callback. With the default param false only the
     * socket is checked. With true it also fails when the user is not logged in while TurmsUser
     * reports an available account.
     */
    suspend fun checkConnection(param: Boolean = false) {
        if (!Turms.client.driver.isConnected) {
            throw ResponseException(null, 199, "Socket not connected")
        }
        if (!Turms.client.userService.isLoggedIn && param &&
            TurmsUser.isAccountAvailable()
        ) {
            throw ResponseException(null, 199, "Socket not connected")
        }


    }


    /**
     * Returns Unit on success and null on failure, which lets connectAndLogin stop with the elvis
     * operator; an already open socket returns Unit before any connect attempt.
     */
    suspend fun connect(onError: ((code: Int?, message: String?) -> Unit)? = null): Any? {
        if (isConnected()) return Unit
        try {
            Turms.client.driver.connect()
            return Unit
        } catch (e: Exception) {
            // onError receives the ResponseException code and reason, or nulls for other
            // exceptions, before null is returned below.
            e.handled(onError = onError)
        }
        return null
    }

    /**
     * Brings the session up in two stages and returns nothing, so the outcome reaches the caller
     * only through onError.
     */
    suspend fun connectAndLogin(
        onError: ((code: Int?, message: String?) -> Unit)? = null,
        autoLogin: Boolean = true
    ) {

        // connect returns null only on failure, so the elvis return stops here before any login is
        // tried.
        if (!Turms.client.driver.isConnected) connect(onError) ?: return
        // Login is skipped when already logged in, when the caller turned autoLogin off, or when
        // no stored account is available. For example, autoLogin = false on a reconnect leaves the
        // user connected but logged out.
        if (Turms.client.userService.isLoggedIn || !autoLogin || !TurmsUser.isAccountAvailable()) return
        // The stored account and password are the credentials; a null result means login has
        // already reported its failure through onError.
        if (login(TurmsUser.account, TurmsUser.password.orEmpty(), onError) == null) return
    }


    /**
     * Fetches messages for the group and user id sets in one call and maps them with a
     * RelatedMessageBeanMapper built from the user id set; recentMessage is its caller.
     */
    private suspend fun messagesLimitList(
        groupIdSet: Set<Long>,
        usersIdSet: Set<Long>,
        onError: ((code: Int?, message: String?) -> Unit)? = null
    ): MutableList<MessageBean>? {
        try {
            checkConnection()
            val data = Turms.client.messageService.queryMessagesLimit(
                    groupIdSet = groupIdSet,
                    userIdSet = usersIdSet
            ).data.toNewList(RelatedMessageBeanMapper(usersIdSet))
            return data
        } catch (e: Exception) {
            e.handled(onError = onError)
        }
        return null
    }


    suspend fun blockRoomMember(
        roomId: Long,
        id: Long,
        onError: ((code: Int?, message: String?) -> Unit)? = null
    ): Any? {
        try {
            checkConnection()
            // The block result is read but not used; reaching the next line means the call did not
            // throw.
            Turms.client.groupService.blockUser(groupId = roomId, userId = id).data
            return Unit
        } catch (e: Exception) {
            e.handled(onError = onError)
        }
        return null
    }

    suspend fun chatInfo(
        userId: Long,
        onError: ((code: Int?, message: String?) -> Unit)? = null
    ): PrivateChatBean? {
        try {
            checkConnection()
            // Both the relationship with userId and that user's profile are required. If either
            // lookup yields nothing, a bare Exception is thrown, so onError is invoked with a null
            // code and reason.
            val relationship =
                safeFirst(
                        Turms.client.userService.queryRelationships(
                                setOf(userId)
                        ).data?.userRelationshipsOrBuilderList
                ) ?: throw Exception()
            val userInfo = Turms.client.userService.queryUserProfile(
                    userId = userId
            ).data?.userInfosList?.firstOrNull() ?: throw Exception()

            return PrivateChatBean(relationship, userInfo)
        } catch (e: Exception) {
            e.printStackTrace()
            e.handled(onError = onError)
        }
        return null
    }

    /**
     * 86,400,000, the number of milliseconds in 24 hours; the L suffix makes the product a Long.
     */
    const val ROOM_MEMBER_CACHE = 1000 * 60 * 60 * 24L

    suspend fun disconnect() {
        try {
            // Closes the whole client; any exception is swallowed, so callers cannot tell whether
            // the close succeeded.
            Turms.client.close()
        } catch (e: Exception) {
            // Failures while closing the client are ignored
        }
    }

    suspend fun endPrivateChat(userId: Long, recipientId: Long?, failureHandler: ((Int?, String?) -> Unit)?): Unit? {
        try {
            checkConnection()
            // recipientId may be null and is passed through unchanged; Unit on success, null after
            // failureHandler ran.
            Turms.client.userService.endPrivateChat(userId, recipientId).data
            return Unit
        } catch (e: Exception) {
            e.printStackTrace()
            handled(e, failureHandler)
        }
        return null
    }

    suspend fun joinedRoom(lastUpdatedDate: Date? = null, failureHandler: ((Int?, String?) -> Unit)?): List<RoomBean>? {
        try {
            checkConnection()
            // The response data is cast to GroupsWithVersion?, and each group entry becomes a
            // RoomBean.
            val res = Turms.client.groupService.queryJoinedGroupInfos(lastUpdatedDate).data as GroupsWithVersion?
            return res?.groupsOrBuilderList.toNewList { RoomBean(it) }
        } catch (e: Exception) {
            handled(e, failureHandler)
        }
        return null
    }

    /**
     * Expression-bodied: the try expression itself is the result, Unit on success or null after
     * failureHandler.
     */
    suspend fun leaveRoom(groupId: Long, failureHandler: ((Int?, String?) -> Unit)?): Any? = try {
        checkConnection()
        Turms.client.groupService.quitGroup(groupId).data
        Unit
    } catch (e: Exception) {
        handled(e, failureHandler)
        null
    }

    /**
     * Returns Unit at once when already logged in; otherwise it returns the value of the client's
     * login call directly, not its data. The user is not yet logged in on this path, so
     * checkConnection(false) verifies only the socket.
     */
    suspend fun login(userId: Long, token: String, failureHandler: ((Int?, String?) -> Unit)?): Any? = if (Turms.client.userService.isLoggedIn) Unit else try {
        checkConnection(false)
        Turms.client.userService.login(userId, token)
    } catch (e: Exception) {
        handled(e, failureHandler)
        null
    }

    /**
     * Skips checkConnection, so logout is attempted even on a closed socket and any failure goes
     * to failureHandler; disconnect is forwarded to the client.
     */
    suspend fun logout(disconnect: Boolean, failureHandler: ((Int?, String?) -> Unit)? = null): Any? = try {
        Turms.client.userService.logout(disconnect).data
        Unit
    } catch (e: Exception) {
        handled(e, failureHandler)
        null
    }

    suspend fun messageList(contactId: Long, size: Int, failureHandler: ((Int?, String?) -> Unit)?): List<MessageBean>? {
        try {
            checkConnection()
            // true sits in the position where the other messageList overloads pass isGroupMessage.
            // No date bounds are given, and size caps the number of messages returned.
            val res = Turms.client.messageService.queryMessages(null, true, false, setOf(contactId), null, null, size)
            return res.data.toNewList { MessageBean(it) }
        } catch (e: Exception) {
            handled(e, failureHandler)
        }
        return null
    }

    // Suspending requests that mute rooms and room members, list other rooms and build the private chat list.
    suspend fun otherRoom(
        lastData:Date? = null,
        handled: ((errType:Int?,errText:String?)->Unit)?
    ):List<RoomBean>? {
        try {
            checkConnection()

            val groupApi =  Turms.client.groupService
            // Same shape as joinedRoom, but for groups the user has not joined; lastData is
            // forwarded as the query date.
            val queryResult = groupApi.queryNotJoinedGroupInfos(lastData).data

            return queryResult?.groupsOrBuilderList.toNewList { RoomBean(it) }

        }catch (e:Exception){
            e.handled(handled)
        }
        return null
    }

    suspend fun privateChatList(
        handled: ((errType: Int?, errText: String?) -> Unit)?
    ): List<PrivateChatBean>? {
        // Collected results. On success this list is returned even when empty; only an exception
        // yields null.
        val result = mutableListOf<PrivateChatBean>()
        try {
            checkConnection()
            val service = Turms.client.userService
            // 查询所有关系
            val relationships = service.queryRelationships().data
                ?.userRelationshipsOrBuilderList ?: emptyList()
            // With no relationships the profile query is skipped and an empty list is returned.
            if (relationships.isNotEmpty()) {
                // （关系，个人信息）
                val userInfos = service.queryUserProfiles(
                    relationships.toNewList { it.relatedUserId }
                        .toSet()
                ).data?.userInfosList ?: emptyList()

                // Keeps relationship order and drops any relationship whose user has no returned
                // profile. For example, three relationships with two matching profiles yield two
                // beans.
                relationships.forEach { userRelationship ->
                    userInfos.firstOrNull {
                        it.id == userRelationship.relatedUserId
                    }?.let {
                        result.add(
                            PrivateChatBean(userRelationship, it)
                        )
                    }
                }
            }
            return result
        } catch (e: Exception) {
            e.printStackTrace()
            e.handled(handled)
        }
        return null
    }

    //禁言房间 ----------------------------------------------
    suspend fun muteRoom(
        roomId: Long,
        mute: Boolean,
        muteEndDate: Date,
        handled: ((errType: Int?, errText: String?) -> Unit)?
    ): Unit? {
        try {
            checkConnection()
            val service = Turms.client.groupService
            // mute true mutes the group until muteEndDate; false unmutes it, and muteEndDate is
            // then not used.
            if (mute) {
                service.muteGroup(roomId, muteEndDate).data
            } else {
                service.unmuteGroup(roomId).data
            }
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
        handled: ((errType: Int?, errText: String?) -> Unit)?
    ): Unit? {
        try {
            checkConnection()
            val service = Turms.client.groupService
            // Unit once the member mute call returns; lifting the mute goes through
            // unmuteRoomMember.
            service.muteGroupMember(roomId, userId, muteEndDate).data
            return Unit
        } catch (e: Exception) {
            e.handled(handled)
        }
        return null
    }

    //拉取单聊会话
    suspend fun queryPrivateConversations(ids: Set<Long>?,fail: ((Int?, String?) -> Unit)? = null):List<ReadMessageBean>?{
        try {
            checkConnection()
            val conversationService = Turms.client.conversationService
            // ids is forwarded unchanged, null included; each returned conversation becomes a
            // ReadMessageBean.
            return conversationService.queryPrivateConversations(ids)
                .data.toNewList { ReadMessageBean(it) }
        } catch (e: Exception) {
            e.printStackTrace()
            e.handled(fail)
        }
        return null
    }

    //群聊移除某个群员
    suspend fun removeRoomMember(groupId: Long, userId: Long,  deleteMessages :Boolean, fail: ((Int?, String?) -> Unit)? = null): Any?{
        try {
            checkConnection()
            val groupService = Turms.client.groupService
            // deleteMessages is forwarded as the third argument of removeGroupMember.
            groupService.removeGroupMember(groupId,userId,deleteMessages).data
            return Unit
        } catch (e: Exception) {
            e.handled(fail)
        }
        return null
    }
    //私聊和群聊消息撤回
    suspend fun revokeMessage(groupId : Long, messageId : Long, recallDate : Date,fail: ((Int?, String?) -> Unit)? = null): Any?{
        try {
            checkConnection()
            val messageService = Turms.client.messageService
            // The client takes messageId before groupId, the reverse of this method's parameter
            // order.
            messageService.recallMessage(messageId,groupId,recallDate).data
            return Unit
        } catch (e: Exception) {
            e.handled(fail)
        }
        return null
    }

    //群聊管理员列表
    suspend fun roomAdminList(groupId: Long,fail: ((Int?, String?) -> Unit)? = null):List<RoomMemberBean>?{
        try {
            checkConnection()
            val groupService = Turms.client.groupService
            // Each admin entry from the response is wrapped in a RoomMemberBean.
            return groupService.queryGroupAdmin(groupId).data?.groupMembersOrBuilderList.toNewList { RoomMemberBean(it) }
        } catch (e: Exception) {
            e.printStackTrace()
            e.handled(fail)
        }
        return null
    }

    //更新群公告
    suspend fun roomAnnouncement(groupId: Long,anno : String?,fail: ((Int?, String?) -> Unit)? = null): Any?{
        try {
            checkConnection()
            val groupService = Turms.client.groupService
            // anno is passed by name as announcement; the other named parameters keep their
            // defaults.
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

    /**
     * Every call checks the connection first; any exception, including a failed check, goes to handled
     * with onError and the call returns null.
     */
// 群相关 Group
    // 用户提交申请加入该指定群
    suspend fun roomJoinRequest(
        groupId:Long,
        onError: ((Int?, String?) -> Unit)? = null
    ):Long?{
        // Stays null unless createJoinRequest returns, so a failure yields null after onError; on
        // success the response data is returned.
        var requestId:Long?=null
        try {
            checkConnection()
            requestId=Turms.client.groupService.createJoinRequest(groupId,"").data
        }catch (e:Exception){handled(e,onError)}
        return requestId
    }

    // 获取群成员列表
    suspend fun roomMemberList(
        groupId:Long,
        page:Int,
        size:Int,
        name:String?=null,
        onError: ((Int?, String?) -> Unit)? = null
    ):List<RoomMemberBean>?{
        var data:List<RoomMemberBean>?=null
        try {
            checkConnection()
            // false and two nulls fill the positions before page and size, and name, null by
            // default, is forwarded last.
            data=Turms.client.groupService.queryGroupMembers(groupId,false,null, null, page, size,name).data?.groupMembersOrBuilderList.toNewList { RoomMemberBean(it) }
        }catch (e:Exception){handled(e,onError)}
        return data
    }

    // 获取群成员信息
    suspend fun roomMemberInfo(
        groupId:Long,
        id:Long,
        onError: ((Int?, String?) -> Unit)? = null
    ):RoomMemberBean?{
        var data:RoomMemberBean?=null
        try {
            checkConnection()
            // A response with no matching member throws ResponseException 2301 carrying the
            // response's requestId, so onError sees code 2301 and the method returns null.
            Turms.client.groupService.queryGroupMembersByMemberIds(groupId, setOf(id)).let { response->
                response.data?.groupMembersOrBuilderList?.firstOrNull()?.let {
                    data=RoomMemberBean(it)
                }?:throw ResponseException(response.requestId,2301,"User has been removed")
            }
        }catch (e:Exception){handled(e,onError)}
        return data
    }

    // 获取群
    suspend fun roomInfo(
        groupId:Long,
        modifiedAfter: Date?=null,
        onError: ((Int?, String?) -> Unit)? = null
    ):RoomBean?{
        var data:RoomBean?=null
        try {
            checkConnection()
            // Null response data leaves data null. A null return therefore covers both failure and
            // an empty response, and onError runs only for the failure.
            data=Turms.client.groupService.queryGroup(groupId, modifiedAfter).data?.let {
                RoomBean(it)
            }
        }catch (e:Exception){handled(e,onError)}
        return data
    }

    // 获取群屏蔽列表
    suspend fun roomBlockList(
        groupId:Long,
        page:Int?,
        size:Int?,
        onError: ((Int?, String?) -> Unit)? = null
    ):List<RoomMemberBean>?{
        var data:List<RoomMemberBean>?=null
        try {
            checkConnection()
            // Blocked users come back as user infos, so each RoomMemberBean is built with groupId
            // attached.
            data=Turms.client.groupService.queryBlockedUserInfos(groupId).data?.userInfosOrBuilderList.toNewList { RoomMemberBean(it, groupId) }
        }catch (e:Exception){handled(e,onError)}
        return data
    }

    // Suspending requests to the Turms client. Each request checks the connection first,
    // reports failures through errBlock and then returns null.
    /**
     * 获取房间群员信息
     */
    suspend fun roomMembersInfo(id: Long, idList: List<Long>, errBlock: ErrBlock? = null): List<RoomMemberBean>? {
        // Result list: cached members first, then fetched ones.
        val list = kotlin.collections.ArrayList<RoomMemberBean>()
        try {
            // Copy of idList from which cache hits are removed, leaving only the ids that must be
            // fetched.
            val memberIdList = kotlin.collections.ArrayList(idList)

            // 判断缓存
            idList.forEach {
                // Example: idList [1, 2, 3] with member 2 cached gives list [2] and memberIdList
                // [1, 3].
                val bean = TurmsCache.getRoomMemberInfo(id, it)
                if (bean != null) {
                    list.add(bean)
                    memberIdList.remove(it)
                }
            }

            // checkConnection runs only when something must be fetched, so a request fully served
            // from TurmsCache succeeds without a socket.
            val resultList = if (!memberIdList.isNullOrEmpty()) {
                // 发起查询
                checkConnection()
                // toSet removes repeated ids before the query.
                val queryRoomMembersInfo =
                    Turms.client.groupService.queryGroupMembersByMemberIds(id, memberIdList.toSet())

                val responseList = queryRoomMembersInfo.data?.groupMembersOrBuilderList.toNewList {
                    RoomMembersInfoMapper(it)
                }
                responseList
            } else {
                listOf<RoomMemberBean>()
            }

            // Fetched members are written back to TurmsCache, so a later call for the same ids is
            // served from the cache; the empty branch writes nothing.
            resultList.forEach { TurmsCache.setRoomMemberInfo(it) }
            list.addAll(resultList)

        } catch (e: Exception) {
            e.handled(onError = errBlock)
            // Any failure returns null and discards the cache hits already collected.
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
            // false and true are the two flags after the group id; each member is mapped through a
            // RoomMuteMapper built from the whole response.
            val queryGroupMembers =
                Turms.client.groupService.queryGroupMembers(id, false, true)

            return queryGroupMembers.data?.groupMembersOrBuilderList.toNewList {
                RoomMuteMapper(queryGroupMembers)(it)
            }
        } catch (e: Exception) {
            e.handled(onError = errBlock)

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
            // true fills the position where the other sendMessage overload passes isGroupChat; the
            // response data, a Long?, is returned directly.
            val sendMessage = Turms.client.messageService.sendMessage(
                true,
                id,
                date,
                text
            )

            sendMessage.data
        } catch (e: Exception) {
            e.handled(onError = errBlock)

            null
        }
    }

    suspend fun setManager(
        id: Long, userId: Long, isSetManager: Boolean,
        errBlock: ErrBlock? = null
    ): Any? {
        return try {
            checkConnection()

            // true promotes the user to MANAGER; false sets the role back to MEMBER.
            val role = if (isSetManager) GroupMemberRole.MANAGER else GroupMemberRole.MEMBER

            val updateGroupMemberInfo =
                Turms.client.groupService.updateGroupMemberInfo(id, userId, role = role)

            updateGroupMemberInfo.data
            Unit
        } catch (e: Exception) {
            e.handled(onError = errBlock)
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
            // Unit once createPrivateChat returns for id and recordId; failures are printed, then
            // passed to errBlock.
            val createPrivateConversation =
                Turms.client.userService.createPrivateChat(
                    id,
                    recordId
                )

            createPrivateConversation.data
            Unit
        } catch (e: Exception) {
            e.printStackTrace()
            e.handled(onError = errBlock)
            null
        }
    }

    suspend fun unmuteRoomMember(roomId: Long, userId: Long, fail: ((Int?, String?) -> Unit)? = null): Any? {
        try {
            checkConnection()
            // Counterpart of muteRoomMember; Unit on success, null after fail ran.
            Turms.client.groupService.unmuteGroupMember(roomId, userId).data
            return Unit
        } catch (e: Exception) {
            handled(e, fail)
        }
        return null
    }

    suspend fun unblockRoomMember(roomId: Long, userId: Long, fail: ((Int?, String?) -> Unit)? = null): Any? {
        try {
            checkConnection()
            // Counterpart of blockRoomMember; Unit on success, null after fail ran.
            Turms.client.groupService.unblockUser(roomId, userId).data
            return Unit
        } catch (e: Exception) {
            handled(e, fail)
        }
        return null
    }

    suspend fun updatePrivateConversationReadDate(userId: Long, fail: ((Int?, String?) -> Unit)? = null): Any? {
        try {
            checkConnection()
            // userId is the only argument of the read date update; Unit on success.
            Turms.client.conversationService.updatePrivateConversationReadDate(userId).data
            return Unit
        } catch (e: Exception) {
            e.printStackTrace()
            handled(e, fail)
        }
        return null
    }

    suspend fun updateTypingRequest(isRoom: Boolean, targetID: Long, fail: ((Int?, String?) -> Unit)? = null): Any? {
        try {
            checkConnection()
            // isRoom and targetID are forwarded in that order; Unit on success.
            Turms.client.conversationService.updateConversationTypingStatus(isRoom, targetID).data
            return Unit
        } catch (e: Exception) {
            e.printStackTrace()
            handled(e, fail)
        }
        return null
    }

    suspend fun sendMessage(
        isGroupChat: Boolean,
        targetId: Long,
        text: String?,
        deliveryDate: Date? = null,
        recordsType: String? = null,
        fail: ((Int?, String?) -> Unit)? = null,
    ) : Pair<Long, ExtValue>? {
        try {
            checkConnection()
            // The three nulls fill the positions between text and recordsType. The response data
            // is paired with a new default ExtValue.
            return Turms.client.messageService.sendMessage(
                isGroupChat,
                targetId,
                deliveryDate,
                text,
                null,
                null,
                null,
                recordsType
            ).data to ExtValue()
        } catch (e: java.lang.Exception) {
            handled(e, fail)
        }
        return null
    }

    /**
     * 获取历史消息
     */
    suspend fun messageList(
        isGroupMessage: Boolean,
        targetId: Long,
        limit: Int,
        fromUserId: Long?,
        date0: Long?,
        errHandle: ErrorListening?
    ): List<MessageBean>? {
        try {
            checkConnection()
            // date0 is taken as epoch milliseconds for the lower bound; null leaves it open.
            val deliveryDateAfter = date0?.let { Date(date0) }
            // fromUserId is taken as epoch milliseconds and moved one millisecond earlier for the
            // upper bound, so 5000 gives Date(4999); null leaves it open.
            val deliveryDateBefore = fromUserId?.let { Date(fromUserId - 1) }//TODO null fromUserId是新的消息
            // Results are mapped with a ChatMessageBeanMapper built from isGroupMessage and
            // targetId.
            val data = Turms.client.messageService.queryMessages(
                null,
                isGroupMessage,
                false,
                setOf(targetId),
                deliveryDateAfter,
                deliveryDateBefore,
                limit
            ).data.toNewList(ChatMessageBeanMapper(isGroupMessage, targetId))

            return data
        } catch (e: Exception) {
            e.handled(errHandle)
            return null
        }
    }

    /**
     * 获取历史消息
     */
    suspend fun messageList(
        isGroupMessage: Boolean,
        targetId: Long,
        limit: Int,
        fromUserId: Long?,
        date0: Long?,
        isSmsRequested: Boolean,
        errHandle: ErrorListening?
    ): List<MessageBean>? {
        try {
            checkConnection()
            val deliveryDateAfter = date0?.let { Date(date0) }
            val deliveryDateBefore = fromUserId?.let { Date(fromUserId - 1) }//TODO null fromUserId是新的消息
            // Same query as the overload above, plus isSmsRequested as the last argument; results
            // are mapped with ChatMessageBeanMapperAlt instead.
            val data = Turms.client.messageService.queryMessages(
                null,
                isGroupMessage,
                false,
                setOf(targetId),
                deliveryDateAfter,
                deliveryDateBefore,
                limit,
                isSmsRequested
            ).data.toNewList(ChatMessageBeanMapperAlt(isGroupMessage, targetId))

            return data
        } catch (e: Exception) {
            e.handled(errHandle)
            return null
        }
    }

    /**
     * Non-suspending read of the driver's connection flag; connect uses it for its early return.
     */
    fun isConnected() = Turms.client.driver.isConnected

    fun isLoggedIn() = Turms.client.userService.isLoggedIn


    /**
     * Both parameters are id sets. The group set goes first and the private set second, matching
     * messagesLimitList's groupIdSet and usersIdSet, and null sets become empty.
     */
    suspend fun recentMessage(
        lastMessageDeliveryDateOfPrivate: Set<Long>? = null,
        lastMessageDeliveryDateOfGroup: Set<Long>? = null,
        errHandle: ErrorListening? = null
    ): List<MessageBean>? {
        return messagesLimitList(
            lastMessageDeliveryDateOfGroup.orEmpty(), lastMessageDeliveryDateOfPrivate.orEmpty(),
            errHandle
        )
    }
}

//自家封装的扩展方法

// Error callbacks of the requests: code and reason, both null for an exception that is not a ResponseException.
typealias ErrBlock = (code: Int?, reason: String?) -> Unit
/**
 * Same function type as ErrBlock, so one lambda can be passed as either.
 */
typealias ErrorListening = (code: Int?, reason: String?) -> Unit

/**
 * Top-level helper for the requests above. Its return type is Nothing?, so it can only return
 * null, and it reads e.logWTF before calling the callback.
 */
private fun handled(e: Exception, function: ((code:Int?, reason:String?) ->Unit)? = null):Nothing?{
    e.logWTF
    // A ResponseException passes its code and reason; any other exception yields (null, null), so
    // callers see no code for it.
    when (e) {
        is ResponseException -> function?.invoke(e.code, e.reason)
        else -> function?.invoke(null, null)
    }
    return null
}

/**
 * Extension form of handled, called as e.handled(callback); it has the same dispatch but returns
 * Unit.
 */
internal fun Exception.handled(onError: ((code:Int?, reason:String?) ->Unit)? = null):Unit{
    this.logWTF
    when (this) {
        is ResponseException -> onError?.invoke(this.code, this.reason)
        else -> onError?.invoke(null, null)
    }
}

private fun Response<out Any?>.isSuccess() =
    ResponseStatusCode.isSuccessCode(code)

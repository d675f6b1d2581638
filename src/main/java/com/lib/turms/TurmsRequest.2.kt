package com.lib.turms

import com.lib.turms.ktUtil.toNewList
import com.lib.turms.ui.partGeneral.bean.MessageBean
import com.lib.turms.ui.partGeneral.bean.RoomBean
import im.turms.client.model.proto.model.group.GroupsWithVersion
import java.util.Date

object TurmsRequest {

    suspend fun disconnect() {
        try {
            Turms.client.close()
        } catch (e: Exception) {
            // Failures while closing the client are ignored
        }
    }

    /**
     * Returns Unit on success, or null after failureHandler has received the exception, so callers
     * check for null instead of catching.
     */
    suspend fun endPrivateChat(userId: Long, recipientId: Long?, failureHandler: ((Int, String) -> Unit)?): Unit? {
        try {
            checkConnection()
            Turms.client.userService.endPrivateChat(userId, recipientId).data
            return Unit
        } catch (e: Exception) {
            e.printStackTrace()
            handled(e, failureHandler)
        }
        return null
    }

    suspend fun joinedRoom(lastUpdatedDate: Date?, failureHandler: ((Int, String) -> Unit)?): List<RoomBean>? {
        try {
            checkConnection()
            val res = Turms.client.groupService.queryJoinedGroupInfos(lastUpdatedDate).data as GroupsWithVersion?
            return res?.groupsOrBuilderList.toNewList { RoomBean(it) }
        } catch (e: Exception) {
            handled(e, failureHandler)
        }
        return null
    }

    /**
     * Same contract as endPrivateChat: Unit on success, null once the failure has been handled.
     */
    suspend fun leaveRoom(groupId: Long, failureHandler: ((Int, String) -> Unit)?): Any? = try {
        checkConnection()
        Turms.client.groupService.quitGroup(groupId).data
        Unit
    } catch (e: Exception) {
        handled(e, failureHandler)
        null
    }

    /**
     * If a session already exists this returns Unit without checking the connection; otherwise it
     * returns the login result itself rather than its data.
     */
    suspend fun login(userId: Long, token: String, failureHandler: ((Int, String) -> Unit)?): Any? = if (Turms.client.userService.isLoggedIn) Unit else try {
        checkConnection(false)
        Turms.client.userService.login(userId, token)
    } catch (e: Exception) {
        handled(e, failureHandler)
        null
    }

    /**
     * Unlike the other requests, logout does not call checkConnection first.
     */
    suspend fun logout(disconnect: Boolean, failureHandler: ((Int, String) -> Unit)?): Any? = try {
        Turms.client.userService.logout(disconnect).data
        Unit
    } catch (e: Exception) {
        handled(e, failureHandler)
        null
    }

    suspend fun messageList(contactId: Long, size: Int, failureHandler: ((Int, String) -> Unit)?): List<MessageBean>? {
        try {
            checkConnection()
            // Only the single contactId is queried.
            val res = Turms.client.messageService.queryMessages(null, true, false, setOf(contactId), null, null, size)
            return res.data.toNewList { MessageBean(it) }
        } catch (e: Exception) {
            handled(e, failureHandler)
        }
        return null
    }

}

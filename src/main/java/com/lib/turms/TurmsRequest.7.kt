package com.lib.turms

import com.lib.turms.ui.partChat.bean.ExtValue
import java.util.Date

/**
 * Every call checks the connection first. Any exception, including one from that check, goes to
 * handled with the optional fail callback, and the call then returns null.
 */
object TurmsRequest {

    suspend fun unmuteRoomMember(roomId: Long, userId: Long, fail: ((Int, String) -> Unit)? = null): Any? {
        try {
            checkConnection()
            Turms.client.groupService.unmuteGroupMember(roomId, userId).data
            // Unit marks success because the response data is discarded, so callers tell success
            // from failure only by null.
            return Unit
        } catch (e: Exception) {
            handled(e, fail)
        }
        return null
    }

    suspend fun unblockRoomMember(roomId: Long, userId: Long, fail: ((Int, String) -> Unit)? = null): Any? {
        try {
            checkConnection()
            Turms.client.groupService.unblockUser(roomId, userId).data
            return Unit
        } catch (e: Exception) {
            handled(e, fail)
        }
        return null
    }

    suspend fun updatePrivateConversationReadDate(userId: Long, fail: ((Int, String) -> Unit)? = null): Any? {
        try {
            checkConnection()
            Turms.client.conversationService.updatePrivateConversationReadDate(userId).data
            return Unit
        } catch (e: Exception) {
            e.printStackTrace()
            handled(e, fail)
        }
        return null
    }

    suspend fun updateTypingRequest(isRoom: Boolean, targetID: Long, fail: ((Int, String) -> Unit)? = null): Any? {
        try {
            checkConnection()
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
        fail: ((Int, String) -> Unit)? = null,
    ) : Pair<Long, ExtValue>? {
        try {
            checkConnection()
            // Arguments are positional, so deliveryDate comes before text here and recordsType
            // comes last, after three nulls.
            return Turms.client.messageService.sendMessage(
                isGroupChat,
                targetId,
                deliveryDate,
                text,
                null,
                null,
                null,
                recordsType
            ).data
        } catch (e: java.lang.Exception) {
            handled(e, fail)
        }
        return null
    }

}

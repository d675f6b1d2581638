package com.lib.turms

import com.lib.turms.ktUtil.toNewList
import com.lib.turms.ui.partGeneral.bean.MessageBean
import java.util.Date

object TurmsRequest {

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
            // This runs inside the try, so a connection failure also reaches errHandle and returns
            // null.
            checkConnection()
            val deliveryDateAfter = date0?.let { Date(date0) }
            // The value is read as epoch milliseconds, and the upper bound is set one millisecond
            // earlier, so 1000 becomes Date(999). A null value leaves the query with no upper
            // bound.
            val deliveryDateBefore = fromUserId?.let { Date(fromUserId - 1) }//TODO null fromUserId是新的消息
            val data = Turms.client.messageService.queryMessages(
                null,
                isGroupMessage,
                false,
                setOf(targetId),
                deliveryDateAfter,
                deliveryDateBefore,
                limit
            ).data.toNewList { it.toMessageBean(isGroupMessage, targetId) }

            return data
        } catch (e: Exception) {
            e.handled(errHandle)
            // A null result means the request failed. A successful query that finds nothing still
            // returns a list.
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
            // This uses the same bound as the overload above.
            val deliveryDateBefore = fromUserId?.let { Date(fromUserId - 1) }//TODO null fromUserId是新的消息
            val data = Turms.client.messageService.queryMessages(
                null,
                isGroupMessage,
                false,
                setOf(targetId),
                deliveryDateAfter,
                deliveryDateBefore,
                limit,
                isSmsRequested
            ).data.toNewList { it.toMessageBean(isGroupMessage, targetId) }

            return data
        } catch (e: Exception) {
            e.handled(errHandle)
            return null
        }
    }

    fun isConnected() = Turms.client.driver.isConnected

    fun isLoggedIn() = Turms.client.userService.isLoggedIn


    suspend fun recentMessage(
        lastMessageDeliveryDateOfPrivate: Set<Long>? = null,
        lastMessageDeliveryDateOfGroup: Set<Long>? = null,
        errHandle: ErrorListening? = null
    ): List<MessageBean>? {
        return messagesLimitList(
            lastMessageDeliveryDateOfPrivate, lastMessageDeliveryDateOfGroup,
            errHandle
        )
    }
}

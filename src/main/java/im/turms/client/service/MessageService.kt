/*
 * Sends, queries and recalls chat messages by packing each call's arguments into a protobuf
 * request inside a TurmsRequest and suspending on driver.send, then repacking the notification's
 * requestId, code and payload into a Response. At construction it also adds one listener to the
 * driver's notifications: a relayed CreateMessageRequest is rebuilt into a Message and handed,
 * with the requester id, to every registered message listener.
 */
package im.turms.client.service

import com.google.protobuf.ByteString
import im.turms.client.driver.TurmsDriver
import im.turms.client.model.MessageAddition
import im.turms.client.model.Response
import im.turms.client.model.proto.model.message.Message
import im.turms.client.model.proto.notification.TurmsNotification
import im.turms.client.model.proto.request.TurmsRequest
import im.turms.client.model.proto.request.message.CreateMessageRequest
import im.turms.client.model.proto.request.message.QueryMessagesLimitRequest
import im.turms.client.model.proto.request.message.QueryMessagesRequest
import im.turms.client.model.proto.request.message.UpdateMessageRequest
import java.nio.ByteBuffer
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Sending, querying and recalling messages; messages relayed by the server go to the message listeners.
 */
class MessageService(private val driver: TurmsDriver) {
    /**
     * Copy-on-write: forEach walks a snapshot, so a listener added during a dispatch only receives
     * later messages.
     */
    private val messageListeners = CopyOnWriteArrayList<(Message, MessageAddition) -> Unit>()

    init {
        // Only relayed message creations pass this filter; any other notification is ignored here.
        driver.notificationListeners.add { n ->
            if (n.hasRelayedRequest() && n.relayedRequest.hasCreateMessageRequest()) {
                val message = toMessage(n)
                // requesterId is optional in the notification, so the addition carries null when
                // it is absent.
                val addition = MessageAddition(if (n.hasRequesterId()) n.requesterId else null)
                messageListeners.forEach { it(message, addition) }
            }
        }
    }

    /**
     * Id, delivery date, system flag and records are always copied; sender, group, recipient and
     * text are set only when present, so unset optional fields stay unset in the built Message.
     */
    private fun toMessage(n: TurmsNotification): Message {
        val request = n.relayedRequest.createMessageRequest
        val message = Message.newBuilder()
            .setId(request.messageId)
            .setDeliveryDate(request.deliveryDate)
            .setIsSystemMessage(request.isSystemMessage)
            .addAllRecords(request.recordsList)
        if (n.hasRequesterId()) message.setSenderId(n.requesterId)
        if (request.hasGroupId()) message.setGroupId(request.groupId)
        if (request.hasRecipientId()) message.setRecipientId(request.recipientId)
        if (request.hasText()) message.setText(request.text)
        return message.build()
    }

    fun addMessageListener(listener: (Message, MessageAddition) -> Unit) {
        messageListeners.add(listener)
    }

    suspend fun sendMessage(
        isGroupMessage: Boolean,
        targetId: Long,
        deliveryDate: Date? = null,
        text: String? = null,
        records: List<ByteBuffer>? = null,
        burnAfter: Int? = null,
        preMessageId: Long? = null,
        recordsType: String? = null
    ): Response<Long> {
        // With no date given, the current time is sent, as epoch milliseconds.
        val request = CreateMessageRequest.newBuilder().setDeliveryDate((deliveryDate ?: Date()).time)
        // targetId becomes either the group id or the recipient id, never both.
        if (isGroupMessage) request.setGroupId(targetId) else request.setRecipientId(targetId)
        text?.let { request.setText(it) }
        // Each ByteBuffer is copied into a ByteString from its position to its limit.
        records?.forEach { request.addRecords(ByteString.copyFrom(it)) }
        burnAfter?.let { request.setBurnAfter(it) }
        preMessageId?.let { request.setPreMessageId(it) }
        recordsType?.let { request.setRecordsType(it) }
        // The caller suspends until the driver hands back the answering notification.
        val n = driver.send(TurmsRequest.newBuilder().setCreateMessageRequest(request))
        // The payload is read from the notification data's long field.
        return Response(n.requestId, n.code, n.data.long)
    }

    suspend fun queryMessages(
        ids: Set<Long>? = null,
        areGroupMessages: Boolean? = null,
        areSystemMessages: Boolean? = null,
        fromIds: Set<Long>? = null,
        deliveryDateAfter: Date? = null,
        deliveryDateBefore: Date? = null,
        size: Int = 50,
        isSmsRequested: Boolean? = null
    ): Response<List<Message>> {
        // Null id sets become empty lists; size goes out as the max count, 50 by default.
        val request = QueryMessagesRequest.newBuilder().addAllIds(ids.orEmpty()).addAllFromIds(fromIds.orEmpty()).setMaxCount(size)
        areGroupMessages?.let { request.setAreGroupMessages(it) }
        areSystemMessages?.let { request.setAreSystemMessages(it) }
        // Dates travel as epoch milliseconds; unset bounds are left out of the request.
        deliveryDateAfter?.let { request.setDeliveryDateAfter(it.time) }
        deliveryDateBefore?.let { request.setDeliveryDateBefore(it.time) }
        isSmsRequested?.let { request.setIsSmsRequested(it) }
        val n = driver.send(TurmsRequest.newBuilder().setQueryMessagesRequest(request))
        return Response(n.requestId, n.code, n.data.messages.messagesList)
    }

    /**
     * The latest [limit] messages of each of the given groups and private chats.
     */
    suspend fun queryMessagesLimit(groupIdSet: Set<Long>, userIdSet: Set<Long>, limit: Int = 1): Response<List<Message>> {
        // For example, groups {1, 2}, users {7} and limit 1 ask for the single latest message of
        // each of those three chats.
        val request = QueryMessagesLimitRequest.newBuilder().addAllGroupIds(groupIdSet).addAllRelatedUserIds(userIdSet).setLimit(limit)
        val n = driver.send(TurmsRequest.newBuilder().setQueryMessagesLimitRequest(request))
        return Response(n.requestId, n.code, n.data.messages.messagesList)
    }

    /**
     * The recall date defaults to the moment of the call.
     */
    suspend fun recallMessage(messageId: Long, groupId: Long? = null, recallDate: Date = Date()): Response<Unit> {
        val request = UpdateMessageRequest.newBuilder().setMessageId(messageId).setRecallDate(recallDate.time)
        groupId?.let { request.setGroupId(it) }
        val n = driver.send(TurmsRequest.newBuilder().setUpdateMessageRequest(request))
        // No payload is returned; the outcome is carried only by the code.
        return Response(n.requestId, n.code, Unit)
    }
}

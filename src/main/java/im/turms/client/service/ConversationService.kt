/*
 * Each method fills one request builder, sends it through the shared driver and wraps the
 * notification's id and code in a Response. Failures arrive as ResponseException from driver.send,
 * so a returned Response always holds a success code.
 */
package im.turms.client.service

import im.turms.client.driver.TurmsDriver
import im.turms.client.model.Response
import im.turms.client.model.proto.model.conversation.PrivateConversation
import im.turms.client.model.proto.request.TurmsRequest
import im.turms.client.model.proto.request.conversation.QueryConversationsRequest
import im.turms.client.model.proto.request.conversation.UpdateConversationRequest
import im.turms.client.model.proto.request.conversation.UpdateTypingStatusRequest
import java.util.Date

/**
 * Read dates of private conversations and typing status.
 */
class ConversationService(private val driver: TurmsDriver) {

    suspend fun queryPrivateConversations(targetIds: Set<Long>?): Response<List<PrivateConversation>> {
        // A null set is sent as an empty target list.
        val request = QueryConversationsRequest.newBuilder().addAllTargetIds(targetIds.orEmpty())
        val n = driver.send(TurmsRequest.newBuilder().setQueryConversationsRequest(request))
        return Response(n.requestId, n.code, n.data.conversations.privateConversationsList)
    }

    /**
     * The read date travels as epoch milliseconds and defaults to the time of the call.
     */
    suspend fun updatePrivateConversationReadDate(targetId: Long, readDate: Date = Date()): Response<Unit> {
        val request = UpdateConversationRequest.newBuilder().setUserId(targetId).setReadDate(readDate.time)
        val n = driver.send(TurmsRequest.newBuilder().setUpdateConversationRequest(request))
        return Response(n.requestId, n.code, Unit)
    }

    suspend fun updateConversationTypingStatus(isGroupMessage: Boolean, targetId: Long): Response<Unit> {
        // The same id field serves both cases; isGroupMessage is what tells them apart.
        val request = UpdateTypingStatusRequest.newBuilder().setIsGroupMessage(isGroupMessage).setToId(targetId)
        val n = driver.send(TurmsRequest.newBuilder().setUpdateTypingStatusRequest(request))
        return Response(n.requestId, n.code, Unit)
    }
}

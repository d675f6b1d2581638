/*
 * Keeps local session state for one user. login sends a CreateSessionRequest and, once driver.send
 * returns, stores the user and runs the online listeners; logout sends a DeleteSessionRequest,
 * clears the user and by default disconnects. A close listener on the driver clears the user and
 * runs the offline listeners only when a user was still stored. The query and relationship methods
 * just wrap their arguments and return the notification's requestId, code and payload.
 */
package im.turms.client.service

import im.turms.client.driver.TurmsDriver
import im.turms.client.model.Response
import im.turms.client.model.SessionCloseInfo
import im.turms.client.model.User
import im.turms.client.model.proto.model.user.UserInfosWithVersion
import im.turms.client.model.proto.model.user.UserRelationshipsWithVersion
import im.turms.client.model.proto.request.TurmsRequest
import im.turms.client.model.proto.request.user.CreateSessionRequest
import im.turms.client.model.proto.request.user.DeleteSessionRequest
import im.turms.client.model.proto.request.user.QueryUserProfileRequest
import im.turms.client.model.proto.request.user.QueryUserProfilesRequest
import im.turms.client.model.proto.request.user.relationship.CreateTwoRelationshipRequest
import im.turms.client.model.proto.request.user.relationship.DeleteRelationshipRequest
import im.turms.client.model.proto.request.user.relationship.QueryRelationshipsRequest
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Session (login/logout), user profiles and the two-way relationships that private chats are made of.
 */
class UserService(private val driver: TurmsDriver) {
    /**
     * Written only by login, logout and the close listener; readable from outside.
     */
    var userInfo: User? = null
        private set
    private val onlineListeners = CopyOnWriteArrayList<() -> Unit>()
    private val offlineListeners = CopyOnWriteArrayList<(SessionCloseInfo) -> Unit>()

    /**
     * Both must hold: a stored user is not enough once the driver has dropped its connection.
     */
    val isLoggedIn: Boolean
        get() = userInfo != null && driver.isConnected

    init {
        // The null check keeps offline listeners from running for a close that follows a logout.
        driver.closeListeners.add { info ->
            if (userInfo != null) {
                userInfo = null
                offlineListeners.forEach { it(info) }
            }
        }
    }

    fun addOnOnlineListener(listener: () -> Unit) {
        onlineListeners.add(listener)
    }

    fun addOnOfflineListener(listener: (SessionCloseInfo) -> Unit) {
        offlineListeners.add(listener)
    }

    suspend fun login(userId: Long, password: String?): Response<Unit> {
        val request = CreateSessionRequest.newBuilder().setVersion(1).setUserId(userId)
        password?.let { request.setPassword(it) }
        // The user is stored and online listeners run only after this send has returned.
        val n = driver.send(TurmsRequest.newBuilder().setCreateSessionRequest(request))
        userInfo = User(userId, password)
        onlineListeners.forEach { it() }
        return Response(n.requestId, n.code, Unit)
    }

    suspend fun logout(disconnect: Boolean = true): Response<Unit> {
        val n = driver.send(TurmsRequest.newBuilder().setDeleteSessionRequest(DeleteSessionRequest.newBuilder()))
        // Cleared before disconnecting, so the close listener sees no user and the offline
        // listeners are not called.
        userInfo = null
        if (disconnect) driver.disconnect()
        return Response(n.requestId, n.code, Unit)
    }

    suspend fun queryUserProfile(userId: Long): Response<UserInfosWithVersion> {
        val n = driver.send(TurmsRequest.newBuilder().setQueryUserProfileRequest(QueryUserProfileRequest.newBuilder().setUserId(userId)))
        return Response(n.requestId, n.code, n.data.userInfosWithVersion)
    }

    suspend fun queryUserProfiles(userIds: Set<Long>): Response<UserInfosWithVersion> {
        val n = driver.send(TurmsRequest.newBuilder().setQueryUserProfilesRequest(QueryUserProfilesRequest.newBuilder().addAllUserIds(userIds)))
        return Response(n.requestId, n.code, n.data.userInfosWithVersion)
    }

    suspend fun queryRelationships(relatedUserIds: Set<Long>? = null): Response<UserRelationshipsWithVersion> {
        // A null set becomes an empty list of user ids.
        val request = QueryRelationshipsRequest.newBuilder().addAllUserIds(relatedUserIds.orEmpty())
        val n = driver.send(TurmsRequest.newBuilder().setQueryRelationshipsRequest(request))
        return Response(n.requestId, n.code, n.data.userRelationshipsWithVersion)
    }

    suspend fun createPrivateChat(relatedUserId: Long, sourceId: Long): Response<Unit> {
        // sourceId goes out as its decimal string, e.g. 42 becomes "42".
        val request = CreateTwoRelationshipRequest.newBuilder().setRelatedUserId(relatedUserId).setSourceId(sourceId.toString())
        val n = driver.send(TurmsRequest.newBuilder().setCreateTwoRelationshipRequest(request))
        return Response(n.requestId, n.code, Unit)
    }

    suspend fun endPrivateChat(relatedUserId: Long, fromId: Long?): Response<Unit> {
        val request = DeleteRelationshipRequest.newBuilder().setRelatedUserId(relatedUserId)
        // fromId is set only when given.
        fromId?.let { request.setFromId(it) }
        val n = driver.send(TurmsRequest.newBuilder().setDeleteRelationshipRequest(request))
        return Response(n.requestId, n.code, Unit)
    }
}

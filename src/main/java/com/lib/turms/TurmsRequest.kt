package com.lib.turms

import com.lib.turms.ktUtil.safeFirst
import com.lib.turms.ktUtil.toNewList
import com.lib.turms.ui.partGeneral.bean.MessageBean
import com.lib.turms.ui.partGeneral.bean.PrivateChatBean
import im.turms.client.exception.ResponseException

object TurmsRequest {
    /**
     * Always fails with code 199 when the socket is down; with param true it also fails when a
     * usable account exists but is not logged in.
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
     * Returns Unit on success or if already connected, and null on failure, so callers can stop
     * with ?: return.
     */
    suspend fun connect(onError: ((code: Int, message: String) -> Unit)? = null): Any? {
        if (isConnected()) return Unit
        try {
            Turms.client.driver.connect()
            return Unit
        } catch (e: Exception) {
            e.handled(onError = onError)
        }
        return null
    }

    suspend fun connectAndLogin(
        onError: ((code: Int, message: String) -> Unit)? = null,
        autoLogin: Boolean = TurmsUser.getAutoLogin()
    ) {

        // A failed connect ends here, before any login is tried.
        if (!Turms.client.driver.isConnected) connect(onError) ?: return
        if (Turms.client.userService.isLoggedIn || !autoLogin || !TurmsUser.isAccountAvailable()) return
        if (login(onError = onError) == null) return
    }


    private suspend fun messagesLimitList(
        groupIdSet: Set<Long>,
        usersIdSet: Set<Long>,
        onError: ((code: Int, message: String) -> Unit)? = null
    ): MutableList<MessageBean>? {
        try {
            checkConnection()
            val data = Turms.client.messageService.queryMessagesLimit(
                    groupIdSet = groupIdSet,
                    userIdSet = usersIdSet
            ).data.toNewList { message ->
                MessageBean(message, if (usersIdSet.isEmpty()) 0 else usersIdSet.first())
            }
            return data
        } catch (e: Exception) {
            e.handled(onError = onError)
        }
        return null
    }


    suspend fun blockRoomMember(
        roomId: Long,
        id: Long,
        onError: ((code: Int, message: String) -> Unit)? = null
    ): Any? {
        try {
            checkConnection()
            Turms.client.groupService.blockUser(groupId = roomId, userId = id).data
            return Unit
        } catch (e: Exception) {
            e.handled(onError = onError)
        }
        return null
    }

    suspend fun chatInfo(
        userId: Long,
        onError: ((code: Int, message: String) -> Unit)? = null
    ): PrivateChatBean? {
        try {
            checkConnection()
            val relationship =
                safeFirst(
                        Turms.client.userService.queryRelationships(
                                setOf(userId)
                        ).data?.userRelationshipsOrBuilderList
                ) ?: throw Exception()
            val userInfo = Turms.client.userService.queryUserProfile(
                    userId = userId
            ).data?.userInfo ?: throw Exception()

            return PrivateChatBean(
                    userRelationshipsOrBuilder = relationship,
                    userInfoOrBuilder = userInfo
            )
        } catch (e: Exception) {
            e.printStackTrace()
            e.handled(onError = onError)
        }
        return null
    }

    /**
     * 1000 * 60 * 60 * 24 = 86,400,000 milliseconds, one day.
     */
    const val ROOM_MEMBER_CACHE = 1000 * 60 * 60 * 24L

}

/*
 * Builds one TurmsDriver from the settings and hands that same driver to every service, so all
 * requests share its socket, ids and timeouts. Nothing here connects, so driver.connect must run
 * before any service call; until then each call fails with CLIENT_SESSION_HAS_BEEN_CLOSED.
 */
package im.turms.client

import im.turms.client.driver.TurmsDriver
import im.turms.client.service.ConversationService
import im.turms.client.service.GroupService
import im.turms.client.service.MessageService
import im.turms.client.service.NotificationService
import im.turms.client.service.UserService
import kotlin.coroutines.CoroutineContext

/**
 * The Turms client: one TCP connection to the gateway and the services that speak over it.
 */
class TurmsClient(
    host: String,
    port: Int,
    connectTimeoutMillis: Int? = null,
    requestTimeoutMillis: Int? = null,
    heartbeatIntervalMillis: Int? = null,
    maxRetryCount: Int? = null,
    deviceInfoPath: String? = null,
    context: CoroutineContext? = null
) {
    /**
     * Unset settings fall back to 30 s to connect, 60 s per request, a 120 s heartbeat and 0
     * retries, which means a single connection attempt.
     */
    val driver = TurmsDriver(
        host, port,
        connectTimeoutMillis ?: 30 * 1000,
        requestTimeoutMillis ?: 60 * 1000,
        heartbeatIntervalMillis ?: 120 * 1000,
        maxRetryCount ?: 0,
        context
    )
    val userService = UserService(driver)
    /**
     * GroupService reads the current user id from userService when quitting a group.
     */
    val groupService = GroupService(driver, userService)
    val messageService = MessageService(driver)
    val conversationService = ConversationService(driver)
    val notificationService = NotificationService(driver)

    suspend fun close() {
        driver.disconnect()
    }
}

package im.turms.client.service

import im.turms.client.driver.TurmsDriver
import im.turms.client.model.proto.request.TurmsRequest
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Requests of other users that the server relays to this one (recalls, group updates, removals, typing...).
 */
class NotificationService(driver: TurmsDriver) {
    private val listeners = CopyOnWriteArrayList<(TurmsRequest) -> Unit>()

    init {
        driver.notificationListeners.add { n ->
            if (n.hasRelayedRequest() && !n.relayedRequest.hasCreateMessageRequest()) {
                listeners.forEach { it(n.relayedRequest) }
            }
        }
    }

    fun addNotificationListener(listener: (TurmsRequest) -> Unit) {
        listeners.add(listener)
    }
}

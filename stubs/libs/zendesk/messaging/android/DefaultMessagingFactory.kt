// Stand-in for the Zendesk SDK (zendesk.messaging.android) DefaultMessagingFactory.
package zendesk.messaging.android

import android.content.Context
import zendesk.android.messaging.LocalMessaging
import zendesk.android.messaging.Messaging
import zendesk.android.messaging.MessagingFactory

class DefaultMessagingFactory : MessagingFactory {
    /**
     * Each call gives a LocalMessaging whose unread count stays 0, unlike the SDK's messaging.
     */
    override fun create(context: Context): Messaging = LocalMessaging()
}

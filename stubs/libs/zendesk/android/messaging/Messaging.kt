// Stand-in for the Zendesk SDK (zendesk.android.messaging) Messaging and MessagingFactory: with no
// Zendesk service here the conversation screen cannot open; showMessaging records the request and
// there are never unread messages.
package zendesk.android.messaging

import android.content.Context
import android.util.Log

interface Messaging {
    fun showMessaging(context: Context)

    fun getUnreadMessageCount(): Int
}

interface MessagingFactory {
    fun create(context: Context): Messaging
}

internal class LocalMessaging : Messaging {
    override fun showMessaging(context: Context) {
        Log.i("Zendesk", "messaging requested (no customer-service service here)")
    }

    override fun getUnreadMessageCount(): Int = 0
}

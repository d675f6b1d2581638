// Stand-in for the Zendesk SDK (zendesk.android.messaging) Messaging and MessagingFactory:
// showMessaging opens the conversation screen (ConversationActivity); unread counts are not kept (0).
package zendesk.android.messaging

import android.app.Activity
import android.content.Context
import android.content.Intent
import zendesk.messaging.android.internal.conversationscreen.ConversationActivity

interface Messaging {
    fun showMessaging(context: Context)

    fun getUnreadMessageCount(): Int
}

interface MessagingFactory {
    fun create(context: Context): Messaging
}

internal class LocalMessaging : Messaging {
    override fun showMessaging(context: Context) {
        val intent = Intent(context, ConversationActivity::class.java)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    override fun getUnreadMessageCount(): Int = 0
}

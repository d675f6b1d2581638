// Stand-in for the Zendesk SDK (zendesk.android) Zendesk: initialise with a channel key (a blank key
// fails, as an invalid one does), log a user in with a JWT (its external_id claim becomes the user's
// external id; a token that is not a JWT fails) and out, and reach Messaging, whose conversation screen
// talks to the service the channel key names, as the user the JWT names. Callbacks run on the main thread.
package zendesk.android

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Base64
import org.json.JSONObject
import zendesk.android.messaging.Messaging
import zendesk.android.messaging.MessagingFactory

class Zendesk private constructor(val messaging: Messaging, internal val channelKey: String) {

    private var user: ZendeskUser? = null
    /** The JWT the user logged in with (the conversation's credentials). */
    internal var jwt: String? = null

    fun loginUser(jwt: String, successCallback: SuccessCallback<ZendeskUser>, failureCallback: FailureCallback<Throwable>) {
        val parts = jwt.split(".")
        val claims = try {
            if (parts.size != 3) null else JSONObject(String(Base64.decode(parts[1], Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)))
        } catch (e: Exception) {
            null
        }
        post {
            if (claims == null) {
                failureCallback.onFailure(IllegalArgumentException("invalid JWT"))
            } else {
                val externalId = claims.optString("external_id").ifEmpty { null }
                val loggedIn = ZendeskUser(Integer.toHexString(jwt.hashCode()), externalId)
                user = loggedIn
                this.jwt = jwt
                successCallback.onSuccess(loggedIn)
            }
        }
    }

    fun logoutUser(successCallback: SuccessCallback<Unit>, failureCallback: FailureCallback<Throwable>) {
        post {
            if (user == null) {
                failureCallback.onFailure(IllegalStateException("no user logged in"))
            } else {
                user = null
                jwt = null
                successCallback.onSuccess(Unit)
            }
        }
    }

    companion object {
        private var current: Zendesk? = null

        @JvmStatic
        val instance: Zendesk
            get() = current ?: throw IllegalStateException("Zendesk is not initialized")

        private fun post(block: () -> Unit) {
            Handler(Looper.getMainLooper()).post(block)
        }

        @JvmStatic
        fun initialize(
            context: Context,
            channelKey: String,
            successCallback: SuccessCallback<Zendesk>,
            failureCallback: FailureCallback<Throwable>,
            messagingFactory: MessagingFactory,
        ) {
            post {
                if (channelKey.isBlank()) {
                    failureCallback.onFailure(IllegalArgumentException("invalid channel key"))
                } else {
                    val zendesk = Zendesk(messagingFactory.create(context.applicationContext), channelKey)
                    current = zendesk
                    successCallback.onSuccess(zendesk)
                }
            }
        }
    }
}

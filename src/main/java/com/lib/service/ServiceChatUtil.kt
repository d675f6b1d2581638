/*
 * Wraps the Zendesk messaging SDK in a process-wide singleton that tracks whether the SDK is
 * initialized and whether a user is logged in. attachApplication must run before initialize,
 * because initialize reads the lateinit application context. A successful login stores its token
 * in jwt, and isLoggedIn, logout, unreadCount and resumeChat all depend on that token. startChat
 * chains initialize, login and showMessaging through SDK callbacks, calling itself again after
 * each step succeeds. stateListener receives true after a successful login and false after a
 * successful logout.
 */
package com.lib.service

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import java.lang.ref.WeakReference
import zendesk.android.Zendesk
import zendesk.android.ZendeskUser
import zendesk.messaging.android.DefaultMessagingFactory

@SuppressLint("StaticFieldLeak")
object ServiceChatUtil {
    private lateinit var application: Context
    /**
     * Holds the last key passed to initialize, which resumeChat reuses.
     */
    private var channelKey: String? = null
    private var jwt: String? = null
    /**
     * Only the SDK init callbacks change this flag, so it stays false while initialization is
     * still in flight.
     */
    private var initialized: Boolean = false
    var stateListener: ((Boolean) -> Unit)? = null

    fun initialize(key: String, onSuccess: () -> Unit, onError: (Throwable) -> Unit) {
        channelKey = key
        Zendesk.initialize(
            application,
            key,
            { onInitSuccess(onSuccess) },
            { onInitFailure(onError, it) },
            DefaultMessagingFactory(),
        )
    }

    fun login(
        token: String,
        onSuccess: ((ZendeskUser) -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null
    ) {
        // When any token is already stored, the SDK call is skipped even if the new token differs,
        // and neither callback runs.
        if (isLoggedIn()) {
            return
        }
        Zendesk.instance.loginUser(
            token,
            { onLoginSuccess(token, onSuccess, it) },
            { onLoginFailure(onError, it) },
        )
    }

    fun logout(onSuccess: (() -> Unit)? = null, onError: ((Throwable) -> Unit)? = null) {
        if (!isLoggedIn()) {
            return
        }
        // The token is cleared before the SDK call, so isLoggedIn reports false at once, whatever
        // the SDK later reports.
        jwt = null
        Zendesk.instance.logoutUser(
            { onLogoutSuccess(onSuccess) },
            { onLogoutFailure(onError, it) },
        )
    }

    fun startChat(
        ctx: Context,
        jwt: String,
        channelKey: String,
        onError: (ZendeskErrType, Throwable) -> Unit
    ) {
        // A weak reference keeps pending SDK callbacks from holding the caller's context alive. If
        // that context is collected, the retry is dropped without calling onError.
        val wakeContext = WeakReference(ctx)
        // Initializes or logs in first when needed, then retries opening the chat
        if (!initialized) {
            initialize(
                channelKey,
                onSuccess = {
                    if (initialized) {
                        wakeContext.get()?.let { startChat(it, jwt, channelKey, onError) }
                    } else {
                        onError(ZendeskErrType.INITIALIZE, IllegalArgumentException())
                    }
                },
                onError = { onError(ZendeskErrType.INITIALIZE, it) }
            )
            return
        }
        if (!isLoggedIn()) {
            login(
                jwt,
                onSuccess = {
                    if (isLoggedIn()) {
                        // Re-entering with a token stored skips straight to opening the messaging
                        // screen.
                        wakeContext.get()?.let { startChat(it, jwt, channelKey, onError) }
                    } else {
                        onError(ZendeskErrType.LOGIN, IllegalArgumentException())
                    }
                },
                onError = { onError(ZendeskErrType.LOGIN, it) }
            )
            return
        }
        wakeContext.get()?.let { Zendesk.instance.messaging.showMessaging(it) }
    }

    fun resumeChat(ctx: Context, onError: (ZendeskErrType, Throwable) -> Unit) {
        // Returns without calling onError when no successful login has stored a token, or when
        // initialize never recorded a key.
        val token = jwt ?: return
        val key = channelKey ?: return
        startChat(ctx, token, key, onError)
    }

    fun unreadCount(): Int {
        // Returns 0 without touching the SDK when no token is stored.
        return if (isLoggedIn()) Zendesk.instance.messaging.getUnreadMessageCount() else 0
    }

    /**
     * Initializes the SDK and logs in ahead of time without opening the chat. Errors from both
     * steps are discarded.
     */
    fun preload(channelKey: String, jwt: String) {
        initialize(
            channelKey,
            onSuccess = { if (initialized) login(jwt) },
            onError = { }
        )
    }

    private fun onInitSuccess(onSuccess: (() -> Unit)?) {
        initialized = true
        onSuccess?.invoke()
    }

    private fun onInitFailure(onError: ((Throwable) -> Unit)?, error: Throwable) {
        initialized = false
        onError?.invoke(error)
    }

    private fun onLoginSuccess(
        token: String,
        onSuccess: ((ZendeskUser) -> Unit)?,
        it: ZendeskUser
    ) {
        // Storing the token here is what makes isLoggedIn true. The caller's onSuccess runs before
        // stateListener.
        jwt = token
        onSuccess?.invoke(it)
        stateListener?.invoke(true)
    }

    private fun onLoginFailure(onError: ((Throwable) -> Unit)?, error: Throwable) {
        onError?.invoke(error)
    }

    private fun onLogoutSuccess(onSuccess: (() -> Unit)?) {
        onSuccess?.invoke()
        stateListener?.invoke(false)
    }

    private fun onLogoutFailure(onError: ((Throwable) -> Unit)?, error: Throwable) {
        onError?.invoke(error)
    }

    /**
     * An empty token counts as logged out, just like null.
     */
    fun isLoggedIn(): Boolean = !jwt.isNullOrEmpty()

    fun attachApplication(context: Application) {
        application = context
    }

}

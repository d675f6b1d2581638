/*
 * Turns a password login or a finished registration into a session and keeps the last credentials
 * in private SharedPreferences. A successful getLoginFlow must come first: it records the
 * homeserver config that getRegistrationWizard needs and drops any earlier wizard.
 * directAuthentication and the wizard both end in createSession, which stores user id, token,
 * device id and homeserver URL and caches the session. getLastAuthenticatedSession returns that
 * cached session, or rebuilds one from the stored values after a restart. The shared fields are
 * read and written under this instance's monitor, through synchronized blocks and @Synchronized
 * methods.
 */
package org.gallarel.android.sdk.internal.auth

import android.content.Context
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.MatrixConfiguration
import org.gallarel.android.sdk.api.auth.AuthenticationService
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.auth.data.LoginFlowResult
import org.gallarel.android.sdk.api.auth.registration.RegistrationWizard
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.internal.network.MatrixHttp
import org.gallarel.android.sdk.internal.session.DefaultSession
import org.gallarel.android.sdk.internal.task.TaskExecutor
import org.json.JSONObject

/**
 * Login (POST /login, m.login.password), the login flows (GET /login) and registration; the credentials of the
 * last login are kept in the app's preferences, so the session comes back after a restart.
 */
class DefaultAuthenticationService(
    context: Context,
    private val matrixConfiguration: MatrixConfiguration
) : AuthenticationService {

    /**
     * Uses the application context when there is one, so this long-lived service and the sessions
     * it builds do not hold a shorter-lived context.
     */
    private val context = context.applicationContext ?: context
    private val store = context.getSharedPreferences("org.gallarel.android.sdk.auth", Context.MODE_PRIVATE)
    /**
     * Set only by a successful getLoginFlow; getRegistrationWizard needs it.
     */
    private var pendingConfig: HomeServerConnectionConfig? = null
    /**
     * Reused by getRegistrationWizard until the next getLoginFlow clears it.
     */
    private var wizard: DefaultRegistrationWizard? = null
    /**
     * Cache returned by getLastAuthenticatedSession; replaced by each createSession.
     */
    private var lastSession: DefaultSession? = null

    override fun getLoginFlow(homeServerConnectionConfig: HomeServerConnectionConfig, callback: MatrixCallback<LoginFlowResult>) {
        val url = homeServerConnectionConfig.homeServerUri.toString()
        TaskExecutor.run(callback) {
            val http = MatrixHttp(url)
            val flows = http.get(http.clientUrl("login")).optJSONArray("flows")
            // A missing "flows" array gives an empty list, and a flow without "type" gives "". For
            // example, flows [{type: m.login.password}, {type: m.login.sso}] give both strings,
            // and password login is reported as supported.
            val types = (0 until (flows?.length() ?: 0)).map { flows!!.getJSONObject(it).optString("type") }
            // Reached only after the GET answered 2xx, because http.get throws otherwise, so a
            // failed call leaves the earlier config and wizard in place.
            synchronized(this) {
                pendingConfig = homeServerConnectionConfig
                // A new homeserver config needs a new wizard, so the next getRegistrationWizard
                // builds one for it.
                wizard = null
            }
            LoginFlowResult.Success(types, types.contains("m.login.password"), url)
        }
    }

    @Synchronized
    override fun getRegistrationWizard(): RegistrationWizard {
        val config = pendingConfig ?: throw IllegalStateException("Please call getLoginFlow() with success first")
        return wizard ?: DefaultRegistrationWizard(config.homeServerUri.toString(), this).also { wizard = it }
    }

    @Synchronized
    override fun getLastAuthenticatedSession(): Session? {
        lastSession?.let { return it }
        // User id, token and homeserver URL are all required; if any of them is missing there is
        // no session. The device id may be absent.
        val userId = store.getString("user_id", null) ?: return null
        val token = store.getString("access_token", null) ?: return null
        val url = store.getString("home_server_url", null) ?: return null
        return DefaultSession(context, matrixConfiguration, url, userId, token, store.getString("device_id", null))
            .also { lastSession = it }
    }

    override fun directAuthentication(
        homeServerConnectionConfig: HomeServerConnectionConfig,
        matrixId: String,
        password: String,
        initialDeviceName: String?,
        callback: MatrixCallback<Session>
    ) {
        val url = homeServerConnectionConfig.homeServerUri.toString()
        TaskExecutor.run(callback) {
            val http = MatrixHttp(url)
            val body = JSONObject()
                .put("type", "m.login.password")
                .put("identifier", JSONObject().put("type", "m.id.user").put("user", matrixId))
                .put("user", matrixId)
                .put("password", password)
            // An empty device name is left out of the request instead of being sent as "".
            if (!initialDeviceName.isNullOrEmpty()) body.put("initial_device_display_name", initialDeviceName)
            createSession(url, http.post(http.clientUrl("login"), body))
        }
    }

    /** The session of a login or registration answer (user_id, access_token, device_id), kept as the last one. */
    @Synchronized
    internal fun createSession(homeServerUrl: String, credentials: JSONObject): Session {
        // getString throws when user_id or access_token is missing, so nothing is stored and no
        // session is made.
        val userId = credentials.getString("user_id")
        val token = credentials.getString("access_token")
        // optString gives "" for a missing device_id, which becomes null here; SharedPreferences
        // treats putString with null as a removal, so no earlier device id is left behind.
        val deviceId = credentials.optString("device_id").ifEmpty { null }
        // apply() writes in the background, so the session is returned before the preferences
        // reach disk.
        store.edit()
            .putString("user_id", userId)
            .putString("access_token", token)
            .putString("device_id", deviceId)
            .putString("home_server_url", homeServerUrl)
            .apply()
        return DefaultSession(context, matrixConfiguration, homeServerUrl, userId, token, deviceId).also { lastSession = it }
    }
}

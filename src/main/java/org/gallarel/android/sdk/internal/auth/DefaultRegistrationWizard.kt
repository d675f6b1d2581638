/*
 * Creates an account through the homeserver's user-interactive auth on POST /register.
 * createAccount must come first: it stores the request body, clears the UIA session id and sends
 * the body without "auth". dummy sends a copy of that body with an m.login.dummy stage and the
 * current session id. Every answer goes through register: a 401 with flows becomes a FlowResponse
 * listing the remaining stages, and anything else ends in http.ok, which either builds the session
 * through the authentication service or throws.
 */
package org.gallarel.android.sdk.internal.auth

import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.auth.registration.FlowResult
import org.gallarel.android.sdk.api.auth.registration.RegistrationResult
import org.gallarel.android.sdk.api.auth.registration.RegistrationWizard
import org.gallarel.android.sdk.internal.network.MatrixHttp
import org.gallarel.android.sdk.internal.task.TaskExecutor
import org.json.JSONObject

/**
 * POST /register with user-interactive authentication: the first call (no "auth") gets the homeserver's flows
 * and a UIA session id (HTTP 401); each stage call repeats the request with "auth" for that stage.
 */
internal class DefaultRegistrationWizard(
    private val homeServerUrl: String,
    private val authenticationService: DefaultAuthenticationService
) : RegistrationWizard {

    /**
     * Has no access token; registration happens before any login.
     */
    private val http = MatrixHttp(homeServerUrl)
    private var request: JSONObject? = null
    private var uiaSession: String? = null

    override fun createAccount(
        userName: String,
        password: String,
        initialDeviceDisplayName: String?,
        callback: MatrixCallback<RegistrationResult>
    ) {
        val body = JSONObject().put("username", userName).put("password", password)
        if (!initialDeviceDisplayName.isNullOrEmpty()) body.put("initial_device_display_name", initialDeviceDisplayName)
        request = body
        // Cleared so that a session id from an earlier attempt is not sent with the new request.
        uiaSession = null
        TaskExecutor.run(callback) { register(body) }
    }

    override fun dummy(callback: MatrixCallback<RegistrationResult>) {
        // Throws on the calling thread, before any task starts, when createAccount was never
        // called.
        val body = request ?: throw IllegalStateException("createAccount first")
        TaskExecutor.run(callback) {
            // Copies the stored body through its JSON text so the "auth" object never ends up in
            // the stored request. If no session id is known yet, org.json drops the "session" key
            // because its value is null.
            register(JSONObject(body.toString()).put("auth", JSONObject().put("type", "m.login.dummy").put("session", uiaSession)))
        }
    }

    private fun register(body: JSONObject): RegistrationResult {
        val answer = http.call("POST", http.clientUrl("register"), MatrixHttp.jsonBody(body))
        // A 401 without "flows" is not treated as UIA; it falls through to http.ok and becomes a
        // ServerError.
        if (answer.code == 401 && answer.json.has("flows")) {
            // Keeps the earlier session id when an answer leaves it out.
            uiaSession = answer.json.optString("session").ifEmpty { uiaSession }
            val completed = answer.json.optJSONArray("completed").strings()
            val stages = answer.json.getJSONArray("flows").optJSONObject(0)?.optJSONArray("stages").strings()
            // Only the first flow is read. For example, stages [m.login.recaptcha, m.login.dummy]
            // with completed [m.login.recaptcha] leave [m.login.dummy].
            return RegistrationResult.FlowResponse(FlowResult(stages - completed.toSet(), completed))
        }
        return RegistrationResult.Success(authenticationService.createSession(homeServerUrl, http.ok(answer)))
    }

    /**
     * A missing array reads as empty, and missing items read as "".
     */
    private fun org.json.JSONArray?.strings(): List<String> =
        if (this == null) emptyList() else (0 until length()).map { optString(it) }
}

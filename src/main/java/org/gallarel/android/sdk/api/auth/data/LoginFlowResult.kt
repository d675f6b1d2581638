package org.gallarel.android.sdk.api.auth.data

/**
 * The login types a homeserver offers (GET /login), e.g. "m.login.password".
 */
sealed class LoginFlowResult {
    data class Success(
        val supportedLoginTypes: List<String>,
        val isLoginAndRegistrationSupported: Boolean,
        val homeServerUrl: String
    ) : LoginFlowResult()
}

/*
 * Signs the app's user in to a chat homeserver through the SDK and keeps the resulting session in
 * SessionHolder. start reuses an in-memory session or a stored one, and otherwise falls through to
 * autoLogin. A failed direct login fetches the login flow and then registers the account, with an
 * extra dummy stage when the server asks for one. Every successful path ends in openSession. The
 * credentials are rebuilt by updateUserInfo before each attempt, and login needs authService and
 * config to have been set by an earlier start with isLogin false.
 */
package com.dratevik.online.chat

import android.content.Context
import android.net.Uri
import android.util.Log
import com.dratevik.online.utils.SpUtils
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.utils.helper.UserInfoHelper
import org.gallarel.android.sdk.api.Matrix
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.auth.AuthenticationService
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.auth.data.LoginFlowResult
import org.gallarel.android.sdk.api.auth.registration.RegistrationResult
import org.gallarel.android.sdk.api.session.Session

object MatrixInit {
    private lateinit var authService: AuthenticationService
    private lateinit var config: HomeServerConnectionConfig
    private val homeServer = "https://chat.example/"
    /**
     * Set by updateUserInfo; reading it before that call throws.
     */
    lateinit var username:String
    lateinit var password: String
    var displayName = ""
    /**
     * A login is attempted only when both refreshed credentials are non-empty.
     */
    fun autoLogin() {
        updateUserInfo()
        Log.e("MatrixInit", "username = [$username]")
        if (username.isNotEmpty()) {
            if (password.isNotEmpty()) {
                login()
            }
        }
    }

    fun start(
        context: Context,
        isLogin: Boolean
    ) {
        // This path skips building config and looking up sessions, so it relies on state from an
        // earlier start.
        if (isLogin) {
            autoLogin()
            return
        }
        // 使用home server硬编码
        config = try {
            HomeServerConnectionConfig.Builder()
                .withHomeServerUri(Uri.parse(homeServer))
                .build()
        } catch (throwable: Throwable) {
            Log.e("MatrixInit", "Home server is not valid")
            return
        }
        // A session that is already held is reopened instead of authenticating again.
        val session = SessionHolder.session
        if (session == null) {
            authService = Matrix.getInstance(context).authenticationService()
            // 重启app后会加载本地存储的session
            val login = authService.lastAuthenticatedSession
            if (login != null) {
                openSession(login)
            } else {
                autoLogin()
            }

        } else {
            this.openSession(session)
        }
    }

    /**
     * Finishes the dummy registration stage. On Success it requests the display name and opens the
     * session without waiting for that request, whose result is only logged.
     */
    private fun registerDummy(authService: AuthenticationService) {
        authService.registrationWizard.dummy(object : MatrixCallback<RegistrationResult> {
            override fun onSuccess(data: RegistrationResult) {
                if (data is RegistrationResult.Success) {
                    val session = data.session
                    session.setDisplayName(session.myUserId, displayName, object : MatrixCallback<Unit> {
                        override fun onSuccess(data: Unit) {
                            Log.e("TAG", "onSuccess:-----myname" + displayName)
                        }

                        override fun onFailure(failure: Throwable) {}
                    })
                    openSession(session)
                }
            }

            override fun onFailure(failure: Throwable) {
                Log.e("MatrixInit", "dummy: ${failure.message}")
            }
        })
    }

    /**
     * The returned flow data is ignored; a successful fetch only moves on to registering the
     * account.
     */
    private fun fetchLoginFlow(authService: AuthenticationService, config: HomeServerConnectionConfig) {
        authService.getLoginFlow(config, object : MatrixCallback<LoginFlowResult> {
            override fun onSuccess(data: LoginFlowResult) {
                register(authService)
            }

            override fun onFailure(failure: Throwable) {
                Log.e("MatrixInit", "getLoginFlow: ${failure.message}")
            }
        })
    }

    /**
     * The session is stored first, then the user info is refreshed so the session key matches the
     * current username, and open runs before sync starts. It also clears the matrixLogout flag in
     * SpUtils.
     */
    private fun openSession(session: Session) {
        Log.e("MatrixInit", "session = ${session.myUserId}")
        SessionHolder.session = session
        updateUserInfo()
        SessionHolder.sessionKey = username   //根据用户名设置session的key名
        session.open()
        session.startSync(true)
        SpUtils.putSp("matrixLogout", false)
    }

    /**
     * Any failure here, whatever its cause, falls back to the login-flow and registration path.
     */
    private fun login() {
        authService.directAuthentication(config, username, password, "", object : MatrixCallback<Session> {
            override fun onSuccess(data: Session) {
                openSession(data)
            }

            override fun onFailure(failure: Throwable) {
                Log.e("MatrixInit", "login: ${failure.message}")
                fetchLoginFlow(authService, config)
            }
        })
    }

    /**
     * A FlowResponse means the server needs another stage, which is handled by registerDummy. A
     * Success sets the display name silently and opens the session at once.
     */
    private fun register(authService: AuthenticationService) {
        val wizard = authService.registrationWizard
        wizard.createAccount(username, password, "", object : MatrixCallback<RegistrationResult> {
            override fun onSuccess(data: RegistrationResult) {
                if (data is RegistrationResult.FlowResponse)
                    registerDummy(authService)
                else if (data is RegistrationResult.Success) {
                    data.session.setDisplayName(data.session.myUserId, displayName, object : MatrixCallback<Unit> {
                        override fun onSuccess(data: Unit) {}

                        override fun onFailure(failure: Throwable) {}
                    })
                    openSession(data.session)
                }
            }

            override fun onFailure(failure: Throwable) {
                Log.e("MatrixInit", "register: ${failure.message}")
            }
        })
    }

    /**
     * Builds the display name as the nickname, then "=", then the avatar, or nothing if there is
     * no avatar; for example "Ann" with no avatar gives "Ann=". The username is "forex" plus the
     * uid, so uid 42 gives "forex42".
     */
    fun updateUserInfo() {
        val userInfo = UserInfoHelper.getUserInfo()
        // Throws if no user is stored, so this must run only after the user info has been loaded.
        val user = userInfo.user!!
        val userBean = UserHelper.getUser()
        displayName = "${user.nickname}=" + (userBean?.avatar ?: "")
        username = "forex${user.uid}"
        // The same fixed password is used for every username.
        password = "CHAT_PASSWORD_PLACEHOLDER"
    }
}

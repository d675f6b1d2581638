/*
 * Runs a Facebook login for a BaseActive screen and passes the profile, parsed into
 * FacebookInfoBean, to the callbacks given to startLogin. Construction registers the lifecycle
 * observer and the SDK callback, then logs out any current token. startLogin either starts the SDK
 * login or reuses a valid token, then routes the next activity result into the CallbackManager. A
 * successful login triggers a Graph me request that must answer within the timeout, or else the
 * fail callback runs.
 */
package com.lib.libthirdparty.facebook

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import org.json.JSONObject

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.lib.framework.Ext
import com.lib.framework.base.BaseActive
import com.lib.framework.extra.value.monotonicMillis
import com.lib.framework.extra.value.secondsToMillis
import com.lib.framework.utils.logThrowable
import com.lib.framework.utils.showStringToast
import com.lib.libthirdparty.R
import com.lib.libthirdparty.text.I18nString

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FacebookAuthUtil(val activity: BaseActive) : LifecycleObserver {

    private var userInfoJob: Job? = null
    private val callbackManager = CallbackManager.Factory.create()
    private val loginManager = LoginManager.getInstance()

    /**
     * These are no-ops until startLogin installs the caller's callbacks, and each startLogin call
     * replaces the previous set.
     */
    private var successCallback: (FacebookInfoBean) -> Unit = {}
    private var cancelCallback: () -> Unit = {}
    private var failCallback: () -> Unit = {}

    private var startTime = 0L
    private val timeoutMillis = secondsToMillis(5L)

    init {
        activity.lifecycle().addObserver(this)

        loginManager.registerCallback(
            callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    requestUserInfo(result.accessToken)
                }

                override fun onCancel() {
                    I18nString.string(R.string.authCancel).showStringToast()
                    cancelCallback()
                }

                override fun onError(error: FacebookException) {
                    // Only this exact message text selects the network-failure toast; any other
                    // error shows the generic Facebook auth error toast.
                    if (error.message == "CONNECTION_FAILURE: CONNECTION_FAILURE") {
                        I18nString.string(R.string.authNetworkFail).showStringToast()
                    } else {
                        I18nString.string(R.string.facebookAuthError).showStringToast()
                    }

                    failCallback()
                    logThrowable(error)
                }
            }
        )

        // Clearing a stored token here makes the token check in startLogin send the first login
        // through loginManager.logIn instead of reusing an earlier session.
        logOutIfTokenPresent()
    }

    private fun onGraphResponse(json: JSONObject?, response: GraphResponse?) {
        // With a five-second timeout, an answer arriving six seconds after startTime is dropped
        // here, because the timeout job has already called failCallback.
        if (monotonicMillis() - startTime > timeoutMillis) return

        // Cancelling stops the pending timeout, so failCallback does not also fire after this
        // response is handled.
        userInfoJob?.cancel()

        if (json == null) {
            I18nString.string(R.string.facebookAuthError).showStringToast()
            failCallback()
        } else {
            // The JSON text is parsed with the shared Gson instance, so only the fields requested
            // in requestUserInfo can reach FacebookInfoBean.
            val entity = Ext.gson.fromJson(json.toString(), FacebookInfoBean::class.java)
            successCallback(entity)
        }
    }

    private fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val result = callbackManager.onActivityResult(requestCode, resultCode, data)
        // The listener is detached after the first forwarded result, so later activity results are
        // not routed to this CallbackManager.
        activity.clearOnActivityResultListener()
        return result
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        // Cancelling the timeout job keeps its failCallback from firing after destruction.
        userInfoJob?.cancel()
        activity.clearOnActivityResultListener()
        activity.lifecycle().removeObserver(this)
    }

    private fun logOutIfTokenPresent() {
        AccessToken.getCurrentAccessToken() ?: return
        loginManager.logOut()
    }

    private fun requestUserInfo(token: AccessToken?) {
        val graphRequest = GraphRequest.newMeRequest(token) { json, response ->
            onGraphResponse(json, response)
        }

        val parameters = Bundle()
        parameters.putString(
            "fields",
            "id,name,link,gender,birthday,email,picture"
        )

        graphRequest.parameters = parameters

        // The job is kept so that onGraphResponse and onDestroy can cancel it, and startTime is
        // stamped just before the request is sent.
        userInfoJob = GlobalScope.launch(Dispatchers.Main) {
            startTime = monotonicMillis()

            graphRequest.executeAsync()

            // Reports failure when no response arrives within the timeout.
            delay(timeoutMillis)
            failCallback()
        }
    }

    fun startLogin(
        success: (FacebookInfoBean) -> Unit,
        cancel: () -> Unit,
        fail: () -> Unit,
    ) {
        this.successCallback = success
        this.cancelCallback = cancel
        this.failCallback = fail

        val accessToken = AccessToken.getCurrentAccessToken()

        // A present, unexpired token skips the login flow and goes straight to the profile
        // request.
        if (accessToken == null || accessToken.isExpired) {
            loginManager.logIn(activity.act(), DEFAULT_PERMISSIONS)
        } else {
            requestUserInfo(accessToken)
        }

        // The listener is registered after the login starts, so the SDK's activity result reaches
        // callbackManager, which then invokes the FacebookCallback set up in init.
        activity.setOnActivityResultListener(this::onActivityResult)
    }

    private companion object {
        /**
         * These permissions are passed to logIn when there is no usable token.
         */
        val DEFAULT_PERMISSIONS = listOf(
            "email",
            "user_likes",
            "user_status",
            "user_photos",
            "user_birthday",
            "public_profile",
            "user_friends"
        )
    }
}

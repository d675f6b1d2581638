package com.dratevik.online.utils.helper

import android.app.Activity
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import org.json.JSONObject

/**
 * Facebook sign-in for the older login screens and the web pages' bridge (written from its
 * callers): login opens the SDK's login, the signed-in profile (/me) goes to the listener. The
 * host passes its activity results to [callbackManager].
 */
class FaceBookLogin(private val activity: Activity) {

    interface FacebookListener {
        fun facebookLoginSuccess(jsonObject: JSONObject)

        fun facebookLoginFail(errorStr: String)

        fun facebookLoginCancel()
    }

    val callbackManager: CallbackManager = CallbackManager.Factory.create()

    private var listener: FacebookListener? = null

    init {
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                GraphRequest.newMeRequest(result.accessToken) { json, _ ->
                    if (json != null) listener?.facebookLoginSuccess(json)
                    else listener?.facebookLoginFail("")
                }.executeAsync()
            }

            override fun onCancel() {
                listener?.facebookLoginCancel()
            }

            override fun onError(error: FacebookException) {
                listener?.facebookLoginFail(error.message ?: "")
            }
        })
    }

    fun setFacebookListener(listener: FacebookListener?) {
        this.listener = listener
    }

    fun login() {
        LoginManager.getInstance().logIn(activity, listOf("public_profile", "email"))
    }

    fun logout() {
        LoginManager.getInstance().logOut()
    }
}

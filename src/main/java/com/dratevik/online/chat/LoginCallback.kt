/*
 * Passes a login result to RoomListActivity: a session opens there, and a failure is logged and
 * sent on to the login-flow and registration path.
 */
package com.dratevik.online.chat

import android.util.Log

import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.session.Session

class LoginCallback : MatrixCallback<Session>{

    /**
     * Must be assigned before either callback runs, since reading an unset lateinit property
     * throws.
     */
    lateinit var activity: RoomListActivity

    override fun onSuccess(data: Session) {
        activity.onSessionReady(data)
    }

    override fun onFailure(failure: Throwable) {
        // Manage error
        Log.e(activity.tag, "login: ${failure.message}")
        activity.fetchLoginFlow(activity.authService, activity.config)
    }

}

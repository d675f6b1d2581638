/*
 * Sends any tap on the chatroom entry to the activity's login flow.
 */
package com.dratevik.online.ui.live.activity

import android.view.View

/**
 * 未登录时，聊天室的点击事件监听
 */
class LoginClickHandler(private val activity: LiveActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        activity.goToLogin()
    }
}

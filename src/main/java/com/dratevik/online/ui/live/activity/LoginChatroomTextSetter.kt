/*
 * Shows the localized login prompt on the chatroom entry when the user is not logged in; null
 * views are skipped.
 */
package com.dratevik.online.ui.live.activity

import android.widget.TextView
import com.dratevik.online.R
import com.dratevik.online.utils.ResourcesUtils

/**
 * 未登录时，设置聊天室入口的提示文字
 */
object LoginChatroomTextSetter : (TextView?) -> Unit {
    override fun invoke(tvChatroom: TextView?) {
        tvChatroom?.text = ResourcesUtils.getLocalizedString(R.string.live_login_chatroom)
    }
}

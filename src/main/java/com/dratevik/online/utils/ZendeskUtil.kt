package com.dratevik.online.utils

import android.content.Context
import android.net.Uri

/**
 * Customer service (Zendesk) entry points. The chat service itself is not part of this build:
 * starting a chat is recorded and does nothing else, and there are never unread messages.
 */
object ZendeskUtil {

    /** The help-center host that getZendeskUrl addresses are served from. */
    private const val HELP_CENTER_HOST = "helpcenter.example"

    /** The last chat that was asked for, by its opening message. */
    var lastChatMessage: String? = null
        private set

    fun getZendeskUrl(url: String): String = url

    fun isZendeskUrl(url: String?): Boolean =
        url != null && Uri.parse(url).host?.endsWith(HELP_CENTER_HOST) == true

    @JvmStatic
    fun startChat(context: Context?, message: String?) {
        lastChatMessage = message
    }

    /** Empty text: no unread chat messages (a badge shows only for a non-empty count). */
    @JvmStatic
    fun getUnreadMessageCount(): String? = null

    val unreadMessageCount: String?
        @JvmName("unreadMessageCountText") get() = getUnreadMessageCount()

    @JvmStatic
    fun logout(clearUser: Boolean) {
        if (clearUser) lastChatMessage = null
    }
}

package com.dratevik.online.utils.helper

import android.app.Activity
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.ui.live.helper.ChatCountViewHelper
import com.dratevik.online.ui.live.helper.ChatroomNotificationHelper
import com.dratevik.online.ui.live.helper.ChatroomNotificationType
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.GlobalDataHelper
import com.lib.framework.extra.value.parseIntOrDefault
import java.lang.ref.WeakReference

/**
 * The unread private-message count for a screen's message badge (MainActivity, SimulateTradingActivity).
 * It listens to [ChatroomNotificationHelper] for all chats while its activity lives, keeps the count in
 * GlobalDataHelper and posts it as "event_private_msg_count", which the screens turn into their badge.
 * Written from its callers (the class was missing).
 */
class MsgCountHelper(activity: Activity) {

    private val activityRef = WeakReference(activity)

    private val countHelper = object : ChatCountViewHelper {
        override val type: ChatroomNotificationType
            get() = ChatroomNotificationType.ALL
        override val needList: Boolean
            get() = false

        override fun isRecycled(): Boolean = activityRef.get()?.isFinishing ?: true

        override fun setNumberVisibility(visible: Boolean) {}

        override fun setViewVisibility(visible: Boolean) {}

        override fun setText(text: String) {
            // "99+" counts as 99
            val count = text.replace("+", "").parseIntOrDefault(0)
            GlobalDataHelper.setPrivateMsgCount(count)
            EventBusUtils.post(EventBusBean("event_private_msg_count", count))
        }
    }

    /** Asks the chat server for the unread total again; the badge follows when it answers. */
    fun refreshMsgCount() {
        ChatroomNotificationHelper.addCountHelper(countHelper)
        ChatroomNotificationHelper.requestRefresh()
    }
}

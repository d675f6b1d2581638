/*
 * Typed event codes: each instance takes the next integer from a shared counter, and post wraps
 * that integer and a payload of type T in an Event sent through EventBusUtil. Receivers tell
 * events apart only by the integer, and T fixes what the posting side may pass.
 */
package com.lib.turms.ui.event

import android.os.Looper
import com.lib.turms.ui.partGeneral.bean.EditMessageBean
import com.lib.turms.ui.partGeneral.bean.MessageBean
import com.lib.turms.ui.partGeneral.bean.PrivateChatBean
import com.lib.turms.ui.partGeneral.bean.RoomBean
import com.lib.turms.ui.util.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Each instance gets its own event code from a shared counter.
 */
class EventCode<T> {

    companion object {
        /**
         * Declared above the event values so it is already 0 when they are built; codes follow
         * textual order, so EVENT_ONLINE gets 0, EVENT_OFFLINE 1 and EVENT_UPDATE_TYPING 21.
         */
        private var codeNum = 0

        // The library's events and what each one carries.
        val EVENT_ONLINE = EventCode<Unit>()
        val EVENT_OFFLINE = EventCode<Unit>()
        val EVENT_NEW_MESSAGE = EventCode<MessageBean>()
        val EVENT_MY_NEW_MESSAGE = EventCode<MessageBean>()
        val EVENT_MENTIONED = EventCode<MessageBean>()
        val EVENT_MESSAGE_REVOKE = EventCode<Long>()
        val EVENT_MESSAGE_EDIT = EventCode<EditMessageBean>()
        val EVENT_ROOM_INFO = EventCode<RoomBean>()
        val EVENT_ROOM_ANNOUNCEMENT = EventCode<Pair<Long, String>>()
        val EVENT_ROOM_MUTE_ALL = EventCode<Pair<Long, Long>>()
        val EVENT_JOIN_ROOM = EventCode<Long>()
        val EVENT_LEAVE_GROUP = EventCode<Long>()
        val EVENT_REMOVE_FROM_ROOM = EventCode<Pair<Long, Long>>()
        val EVENT_REFRESH_MEMBER_LIST = EventCode<Long>()
        val EVENT_MUTE_MEMBER = EventCode<Unit>()
        val EVENT_READ_TIME_UPDATE = EventCode<Long>()
        val EVENT_READ_TIME_UPDATE_NEW = EventCode<Long>()
        val EVENT_PRIVATE_READ_TIME_UPDATE = EventCode<Pair<Boolean, Long>>()
        val EVENT_JOIN_PRIVATE_CHAT = EventCode<PrivateChatBean>()
        val EVENT_PRIVATE_CHAT_INFO = EventCode<PrivateChatBean>()
        val EVENT_LEAVE_CHAT = EventCode<Pair<Boolean, Long>>()
        val EVENT_UPDATE_TYPING = EventCode<Pair<Boolean, Long>>()
    }

    /**
     * Read and then incremented once per construction; the companion is initialized before any
     * other instance is built, so the first EventCode made elsewhere gets 22.
     */
    var code = codeNum++


    fun post(any: T? = null) {
        // Main-thread posts go out synchronously; other threads post from a coroutine on
        // Dispatchers.Main.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Event(code, any).post()
        } else {
            // Off the main thread the post is queued, so subscribers get it after this call
            // returns, possibly after later main-thread posts.
            GlobalScope.launch(Dispatchers.Main) {
                Event(code, any).post()
            }
        }

    }


}

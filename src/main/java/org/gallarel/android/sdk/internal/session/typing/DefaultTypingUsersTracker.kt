/*
 * Keeps each room's latest typing users in memory for one session: setTypingUsersFromRoom replaces
 * a room's list, and getTypingUsers reads it back.
 */
package org.gallarel.android.sdk.internal.session.typing

import javax.inject.Inject
import org.gallarel.android.sdk.api.session.room.sender.SenderInfo
import org.gallarel.android.sdk.api.session.typing.TypingUsersTracker
import org.gallarel.android.sdk.internal.session.SessionScope

@SessionScope
internal class DefaultTypingUsersTracker @Inject constructor() : TypingUsersTracker {

    private val typingUsers = mutableMapOf<String /* roomId */, List<SenderInfo>>()

    override fun getTypingUsers(roomId: String): List<SenderInfo> {
        // A room that was never set gives an empty list, not null.
        return typingUsers[roomId] ?: emptyList()
    }

    fun setTypingUsersFromRoom(roomId: String, senderInfoList: List<SenderInfo>) {
        // Lists are compared by equality, so an equal list keeps the stored instance.
        if (typingUsers[roomId] != senderInfoList) {
            typingUsers[roomId] = senderInfoList
        }
    }
}

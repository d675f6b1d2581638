package org.gallarel.android.sdk.api.session.room.timeline

import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.room.sender.SenderInfo

/**
 * An event of a room's timeline with its sender. [localId] is given by the session and stays the same when a
 * local echo is replaced by the homeserver's event; [eventId] then changes from "$local..." to the real id.
 */
data class TimelineEvent(
    val root: Event,
    val localId: Long,
    val eventId: String,
    val senderInfo: SenderInfo
)

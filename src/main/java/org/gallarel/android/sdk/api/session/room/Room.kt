package org.gallarel.android.sdk.api.session.room

import org.gallarel.android.sdk.api.session.content.ContentAttachmentData
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.room.members.RoomMemberQueryParams
import org.gallarel.android.sdk.api.session.room.model.RoomMemberSummary
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.read.ReadService
import org.gallarel.android.sdk.api.session.room.timeline.Timeline
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import org.gallarel.android.sdk.api.session.room.timeline.TimelineSettings

/**
 * A room the session knows: its summary, state, members, timeline, and sending into it. Sent messages show at
 * once in the room's timelines (local echo) and are replaced by the homeserver's event when it comes by sync.
 */
interface Room : ReadService {
    val roomId: String

    fun roomSummary(): RoomSummary?

    /** A timeline of the room's events (live: [eventId] null); call [Timeline.start] to fill it. */
    fun createTimeline(eventId: String?, settings: TimelineSettings): Timeline

    fun getTimeLineEvent(eventId: String): TimelineEvent?

    /** The current state event of [eventType] (with [stateKey], or any state key when null). */
    fun getStateEvent(eventType: String, stateKey: String? = null): Event?

    fun getRoomMembers(queryParams: RoomMemberQueryParams): List<RoomMemberSummary>

    fun sendTextMessage(text: CharSequence, msgType: String = "m.text", autoMarkdown: Boolean = false)

    fun sendFormattedTextMessage(text: String, formattedText: String, msgType: String = "m.text")

    /** A reply carrying the usual fallback: the quoted original ("> <@sender> ...") above [replyText]. */
    fun replyToMessage(eventReplied: TimelineEvent, replyText: CharSequence, autoMarkdown: Boolean = false)

    /** Uploads the file to the homeserver's media repository and sends it into this room and [roomIds]. */
    fun sendMedia(attachment: ContentAttachmentData, compressBeforeSending: Boolean, roomIds: Set<String>)
}

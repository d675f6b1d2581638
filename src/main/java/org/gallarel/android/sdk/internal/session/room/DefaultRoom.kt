/*
 * Exposes one room's in-memory RoomData through the Room interface. Reads such as summary, state,
 * members and timeline events come straight from that data. Every outgoing message is built as a
 * content map and handed to the session's sendEvent for this room's data. Media upload and read
 * markers run off the main thread through TaskExecutor. markAsRead reports back on the main thread
 * through its callback, while sendMedia only logs its failures.
 */
package org.gallarel.android.sdk.internal.session.room

import android.text.TextUtils
import android.util.Log
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.session.content.ContentAttachmentData
import org.gallarel.android.sdk.api.session.events.model.Content
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.Room
import org.gallarel.android.sdk.api.session.room.members.RoomMemberQueryParams
import org.gallarel.android.sdk.api.session.room.model.RoomMemberSummary
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.read.ReadService
import org.gallarel.android.sdk.api.session.room.timeline.Timeline
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import org.gallarel.android.sdk.api.session.room.timeline.TimelineSettings
import org.gallarel.android.sdk.internal.session.DefaultSession
import org.gallarel.android.sdk.internal.session.room.timeline.DefaultTimeline
import org.gallarel.android.sdk.internal.task.TaskExecutor
import org.json.JSONObject

/** A room of the session (a view on its [RoomData]). */
internal class DefaultRoom(
    private val session: DefaultSession,
    internal val data: RoomData
) : Room {

    override val roomId: String
        get() = data.roomId

    override fun roomSummary(): RoomSummary = data.summary()

    /**
     * Each call builds a new DefaultTimeline over the same RoomData; it shows nothing until its
     * start() registers it with the data.
     */
    override fun createTimeline(eventId: String?, settings: TimelineSettings): Timeline = DefaultTimeline(session, data, settings)

    /**
     * Searches a copy of the known events, so the list can change meanwhile; null when the event
     * is not loaded or was dropped by a timeline reset.
     */
    override fun getTimeLineEvent(eventId: String): TimelineEvent? = data.eventsSnapshot().lastOrNull { it.eventId == eventId }

    override fun getStateEvent(eventType: String, stateKey: String?): Event? = data.stateEvent(eventType, stateKey)

    /**
     * An empty memberships set yields an empty list; excludeSelf removes only the entry whose user
     * id equals the session's own.
     */
    override fun getRoomMembers(queryParams: RoomMemberQueryParams): List<RoomMemberSummary> {
        return data.members().filter {
            it.membership in queryParams.memberships && !(queryParams.excludeSelf && it.userId == session.myUserId)
        }
    }

    override fun sendTextMessage(text: CharSequence, msgType: String, autoMarkdown: Boolean) {
        // Plain body only, with no format fields, so receivers show the text as it is.
        send(mapOf("msgtype" to msgType, "body" to text.toString()))
    }

    override fun sendFormattedTextMessage(text: String, formattedText: String, msgType: String) {
        send(mapOf("msgtype" to msgType, "body" to text, "format" to HTML_FORMAT, "formatted_body" to formattedText))
    }

    /**
     * Builds both a plain and an HTML form of the reply, each quoting the original body above the
     * reply text.
     */
    override fun replyToMessage(eventReplied: TimelineEvent, replyText: CharSequence, autoMarkdown: Boolean) {
        val original = eventReplied.root
        // An event without an id cannot be referenced, so nothing is sent.
        val originalId = original.eventId ?: return
        val sender = original.senderId ?: ""
        val originalBody = original.content?.get("body") as? String ?: ""
        // The first quoted line carries the sender: an original "hi\nthere" from @a gives "> <@a>
        // hi" and "> there", then a blank line and the reply.
        val quote = originalBody.lines().mapIndexed { i, line -> if (i == 0) "> <$sender> $line" else "> $line" }
        // Both the original body and the reply text are HTML-escaped before going into the markup,
        // so markup inside them shows as text.
        val formatted = "<mx-reply><blockquote><a href=\"https://matrix.to/#/$roomId/$originalId\">In reply to</a> " +
                "<a href=\"https://matrix.to/#/$sender\">$sender</a><br />${TextUtils.htmlEncode(originalBody)}</blockquote></mx-reply>" +
                TextUtils.htmlEncode(replyText.toString())
        send(
            mapOf(
                "msgtype" to "m.text",
                "body" to quote.joinToString("\n") + "\n\n" + replyText,
                "format" to HTML_FORMAT,
                "formatted_body" to formatted,
                "m.relates_to" to mapOf("m.in_reply_to" to mapOf("event_id" to originalId))
            )
        )
    }

    override fun sendMedia(attachment: ContentAttachmentData, compressBeforeSending: Boolean, roomIds: Set<String>) {
        // All of the work runs on a background thread; any failure is only logged, and the caller
        // gets no result.
        TaskExecutor.background {
            try {
                // The whole attachment is read into memory before uploading; size below is this
                // byte count.
                val bytes = session.context.contentResolver.openInputStream(attachment.queryUri)!!.use { it.readBytes() }
                val mimeType = attachment.mimeType ?: "application/octet-stream"
                // The upload answers with JSON whose content_uri becomes the message's url.
                val url = session.http.upload(
                    session.http.mediaUrl("upload", query = mapOf("filename" to attachment.name)), bytes, mimeType
                ).getString("content_uri")
                val info = mutableMapOf<String, Any>("mimetype" to mimeType, "size" to bytes.size)
                // Only images carry dimensions; a missing width or height is sent as 0.
                if (attachment.type == ContentAttachmentData.Type.IMAGE) {
                    info["w"] = attachment.width ?: 0L
                    info["h"] = attachment.height ?: 0L
                }
                val msgType = when (attachment.type) {
                    ContentAttachmentData.Type.IMAGE -> "m.image"
                    ContentAttachmentData.Type.VIDEO -> "m.video"
                    ContentAttachmentData.Type.AUDIO -> "m.audio"
                    ContentAttachmentData.Type.FILE -> "m.file"
                }
                // The one uploaded content goes to this room and every id in roomIds; distinct()
                // drops duplicates, this room's own id included, and ids that do not resolve to a
                // DefaultRoom are skipped.
                val content = mapOf("msgtype" to msgType, "body" to (attachment.name ?: "file"), "url" to url, "info" to info)
                (listOf(roomId) + roomIds).distinct().forEach { id ->
                    (session.getRoom(id) as? DefaultRoom)?.let { session.sendEvent(it.data, EventType.MESSAGE, content) }
                }
            } catch (e: Exception) {
                Log.w("Matrix", "sendMedia failed: $e")
            }
        }
    }

    /** POST /rooms/{roomId}/read_markers up to the latest event (nothing to do when only the read marker is asked for and it is already there). */
    override fun markAsRead(params: ReadService.MarkAsReadParams, callback: MatrixCallback<Unit>) {
        // latestEventId skips local echoes, so a room holding only unsent echoes takes the early
        // success path.
        val latest = data.latestEventId()
        // The shortcut applies only to READ_MARKER; the other params still post even when the
        // marker is already at the latest event.
        if (latest == null || (latest == data.readUpTo && params == ReadService.MarkAsReadParams.READ_MARKER)) {
            TaskExecutor.onMain { callback.onSuccess(Unit) }
            return
        }
        TaskExecutor.run(callback) {
            val body = JSONObject()
            // Anything other than READ_RECEIPT sets m.fully_read, and anything other than
            // READ_MARKER sets m.read, so any other value sends both.
            if (params != ReadService.MarkAsReadParams.READ_RECEIPT) body.put("m.fully_read", latest)
            if (params != ReadService.MarkAsReadParams.READ_MARKER) body.put("m.read", latest)
            session.http.post(session.http.clientUrl("rooms", roomId, "read_markers"), body)
            // Local state changes only after the post returned without throwing; on failure
            // TaskExecutor.run hands the exception to the callback instead.
            if (params != ReadService.MarkAsReadParams.READ_RECEIPT) data.readUpTo = latest
            if (params != ReadService.MarkAsReadParams.READ_MARKER) data.notificationCount = 0
        }
    }

    /**
     * Every text send goes through here as an EventType.MESSAGE event.
     */
    private fun send(content: Content) = session.sendEvent(data, EventType.MESSAGE, content)

    companion object {
        private const val HTML_FORMAT = "org.matrix.custom.html"
    }
}

package org.gallarel.android.sdk.internal.session.room

import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomMemberSummary
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.sender.SenderInfo
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import org.gallarel.android.sdk.internal.session.room.timeline.DefaultTimeline
import java.util.concurrent.CopyOnWriteArrayList

/**
 * What the session holds of one room, in memory: current state, the known stretch of its timeline (oldest first,
 * with the token to paginate further back), local echoes waiting for their server event, unread counts.
 */
internal class RoomData(val roomId: String) {
    var membership = Membership.NONE
    var notificationCount = 0
    var highlightCount = 0
    /** Token of the point before the oldest known event; null once the start of the room is reached. */
    @Volatile var prevBatch: String? = null
    var readUpTo: String? = null
    private val state = LinkedHashMap<String, Event>()
    private val events = ArrayList<TimelineEvent>()
    private val localEchoes = HashMap<String, Long>()
    val timelines = CopyOnWriteArrayList<DefaultTimeline>()

    @Synchronized
    fun setState(event: Event) {
        if (event.stateKey != null) state[event.type + "\u0000" + event.stateKey] = event
    }

    @Synchronized
    fun stateEvent(type: String, stateKey: String?): Event? {
        return if (stateKey != null) state[type + "\u0000" + stateKey] else state.values.lastOrNull { it.type == type }
    }

    @Synchronized
    fun members(): List<RoomMemberSummary> = state.values.filter { it.type == EventType.STATE_ROOM_MEMBER }.map {
        RoomMemberSummary(
            Membership.from(it.content?.get("membership") as? String), it.stateKey!!,
            it.content?.get("displayname") as? String, it.content?.get("avatar_url") as? String
        )
    }

    @Synchronized
    fun senderInfo(userId: String): SenderInfo {
        val all = members()
        val member = all.firstOrNull { it.userId == userId }
        val name = member?.displayName
        return SenderInfo(userId, name, name == null || all.count { it.displayName == name } == 1, member?.avatarUrl)
    }

    @Synchronized
    fun summary(): RoomSummary {
        val name = stateEvent(EventType.STATE_ROOM_NAME, "")?.content?.get("name") as? String
        val alias = stateEvent(EventType.STATE_ROOM_CANONICAL_ALIAS, "")?.content?.get("alias") as? String
        val topic = stateEvent(EventType.STATE_ROOM_TOPIC, "")?.content?.get("topic") as? String
        return RoomSummary(
            roomId, name?.takeIf { it.isNotEmpty() } ?: alias ?: roomId, topic ?: "",
            members().count { it.membership == Membership.JOIN }, notificationCount, highlightCount, membership
        )
    }

    @Synchronized
    fun eventsSnapshot(): List<TimelineEvent> = ArrayList(events)

    @Synchronized
    fun isEmpty() = events.isEmpty()

    /** A gap in the timeline (a "limited" sync): what is known is dropped and pagination starts at [token]. */
    @Synchronized
    fun resetTimeline(token: String?) {
        events.removeAll { !localEchoes.containsValue(it.localId) }
        prevBatch = token
    }

    /**
     * A new event from the homeserver, at the end. It replaces its own local echo (same transaction id or event id);
     * an event already known is skipped. Returns the id when the timeline changed.
     */
    @Synchronized
    fun append(event: Event, localId: () -> Long): String? {
        val eventId = event.eventId ?: return null
        val echo = event.transactionId?.let { localEchoes.remove(it) }
        if (echo != null) {
            val index = events.indexOfFirst { it.localId == echo }
            if (index >= 0) {
                events[index] = TimelineEvent(event, echo, eventId, senderInfo(event.senderId ?: ""))
                return eventId
            }
        }
        if (events.any { it.eventId == eventId }) return null
        events.add(TimelineEvent(event, localId(), eventId, senderInfo(event.senderId ?: "")))
        return eventId
    }

    /** Older events (from /messages, newest first) put before the known ones. */
    @Synchronized
    fun prepend(olderNewestFirst: List<Event>, localId: () -> Long) {
        val known = events.mapTo(HashSet()) { it.eventId }
        val older = olderNewestFirst.filter { it.eventId != null && it.eventId !in known }.asReversed()
        events.addAll(0, older.map { TimelineEvent(it, localId(), it.eventId!!, senderInfo(it.senderId ?: "")) })
    }

    @Synchronized
    fun addLocalEcho(event: Event, txnId: String, localId: Long): TimelineEvent {
        val echo = TimelineEvent(event, localId, event.eventId!!, senderInfo(event.senderId ?: ""))
        localEchoes[txnId] = localId
        events.add(echo)
        return echo
    }

    /** The homeserver took the message: the echo gets the real id (unless sync already brought the event). */
    @Synchronized
    fun echoSent(txnId: String, eventId: String) {
        val localId = localEchoes.remove(txnId) ?: return
        val index = events.indexOfFirst { it.localId == localId }
        if (index < 0) return
        if (events.any { it.eventId == eventId }) {
            events.removeAt(index)
        } else {
            val echo = events[index]
            events[index] = echo.copy(root = echo.root.copy(eventId = eventId), eventId = eventId)
        }
    }

    /** The homeserver refused the message: its echo goes. */
    @Synchronized
    fun echoFailed(txnId: String) {
        val localId = localEchoes.remove(txnId) ?: return
        events.removeAll { it.localId == localId }
    }

    @Synchronized
    fun latestEventId(): String? = events.lastOrNull { !localEchoes.containsValue(it.localId) }?.eventId

    fun notifyTimelines(newEventIds: List<String>) {
        timelines.forEach { it.onRoomChanged(newEventIds) }
    }
}

/*
 * Serves one room's RoomData as a listener-driven timeline. start() adds the timeline to
 * data.timelines, so RoomData.notifyTimelines reaches onRoomChanged. onRoomChanged snapshots the
 * events, filters them, orders them newest first and posts them to listeners on the main thread.
 * Backward pagination runs through the session on a background thread, one request at a time, and
 * then pushes a fresh snapshot. dispose() unregisters the timeline and turns already-posted
 * deliveries into no-ops.
 */
package org.gallarel.android.sdk.internal.session.room.timeline

import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.timeline.Timeline
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import org.gallarel.android.sdk.api.session.room.timeline.TimelineSettings
import org.gallarel.android.sdk.internal.session.DefaultSession
import org.gallarel.android.sdk.internal.session.room.RoomData
import org.gallarel.android.sdk.internal.task.TaskExecutor
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The live timeline of a room: snapshots (newest first, filtered by the settings) whenever the room changes by
 * sync, sending or pagination.
 */
internal class DefaultTimeline(
    private val session: DefaultSession,
    private val data: RoomData,
    private val settings: TimelineSettings
) : Timeline {

    override val timelineID: String = UUID.randomUUID().toString()
    private val listeners = CopyOnWriteArrayList<Timeline.Listener>()
    private val paginating = AtomicBoolean(false)
    /**
     * Volatile because it is written on the caller's thread and read inside posted main-thread
     * actions and paginate.
     */
    @Volatile private var started = false

    override fun addListener(listener: Timeline.Listener): Boolean = listeners.add(listener)

    override fun removeListener(listener: Timeline.Listener): Boolean = listeners.remove(listener)

    override fun removeAllListeners() = listeners.clear()

    /**
     * Calling start twice does nothing; the current snapshot is sent at once.
     */
    override fun start() {
        if (started) return
        started = true
        data.timelines.add(this)
        onRoomChanged(emptyList())
        // With initialSize 30 and 12 shown events, one request for 30 is made: the full
        // initialSize, not the difference.
        if (data.eventsSnapshot().count { isShown(it) } < settings.initialSize) {
            paginate(Timeline.Direction.BACKWARDS, settings.initialSize)
        }
    }

    override fun dispose() {
        // Listeners are kept; start() would register the timeline again.
        started = false
        data.timelines.remove(this)
    }

    override fun hasMoreToLoad(direction: Timeline.Direction): Boolean {
        return direction == Timeline.Direction.BACKWARDS && data.prevBatch != null
    }

    /** Loads up to [count] older events from the homeserver (one request at a time); the live end has no more. */
    override fun paginate(direction: Timeline.Direction, count: Int) {
        // compareAndSet drops a call made while another request runs; it is not queued.
        if (!started || !hasMoreToLoad(direction) || !paginating.compareAndSet(false, true)) return
        TaskExecutor.background {
            try {
                session.paginateBackwards(data, count)
                onRoomChanged(emptyList())
            } catch (e: Exception) {
                TaskExecutor.onMain { listeners.forEach { it.onTimelineFailure(e) } }
            } finally {
                // Reset even after a failure so a later call can retry.
                paginating.set(false)
            }
        }
    }

    fun onRoomChanged(newEventIds: List<String>) {
        // The snapshot is taken on the calling thread, so listeners see the events as they were at
        // call time, not at delivery.
        val snapshot = data.eventsSnapshot().filter { isShown(it) }.asReversed()
        TaskExecutor.onMain {
            // Checked again at delivery, so updates posted before dispose() reach no listener.
            if (!started) return@onMain
            if (newEventIds.isNotEmpty()) listeners.forEach { it.onNewTimelineEvents(newEventIds) }
            listeners.forEach { it.onTimelineUpdated(snapshot) }
        }
    }

    private fun isShown(event: TimelineEvent): Boolean {
        val filters = settings.filters
        val root = event.root
        // An allowed entry matches on type, plus state key when the entry names one.
        if (filters.filterTypes && filters.allowedTypes.none { it.eventType == root.type && (it.stateKey == null || it.stateKey == root.stateKey) }) {
            return false
        }
        if (filters.filterEdits && (root.content?.get("m.relates_to") as? Map<*, *>)?.get("rel_type") == "m.replace") return false
        // Null or empty content counts as redacted.
        if (filters.filterRedacted && root.content.isNullOrEmpty()) return false
        // Membership events whose content equals their previous content are hidden.
        if (filters.filterUseless && root.type == EventType.STATE_ROOM_MEMBER && root.content == root.prevContent) return false
        return true
    }
}

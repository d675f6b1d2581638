package org.gallarel.android.sdk.api.session.room.timeline

/**
 * A live view of a room's events, newest first. [start] gives the first snapshot (paginating back from the
 * homeserver when too few events are known); new events come by sync; [paginate] loads older ones.
 * Listeners are called on the main thread.
 */
interface Timeline {
    val timelineID: String

    fun addListener(listener: Listener): Boolean

    fun removeListener(listener: Listener): Boolean

    fun removeAllListeners()

    fun start()

    fun dispose()

    fun hasMoreToLoad(direction: Direction): Boolean

    fun paginate(direction: Direction, count: Int)

    interface Listener {
        fun onTimelineUpdated(snapshot: List<TimelineEvent>) {
        }

        fun onTimelineFailure(throwable: Throwable) {
        }

        fun onNewTimelineEvents(eventIds: List<String>) {
        }
    }

    enum class Direction {
        FORWARDS,
        BACKWARDS
    }
}

package org.gallarel.android.sdk.api.session.room.timeline

/** An allowed event type, for one state key or (null) any. */
data class EventTypeFilter(
    val eventType: String,
    val stateKey: String?
)

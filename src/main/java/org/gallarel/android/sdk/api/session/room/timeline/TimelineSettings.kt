package org.gallarel.android.sdk.api.session.room.timeline

/** How a timeline starts ([initialSize] events) and which events it shows. */
data class TimelineSettings(
    val initialSize: Int,
    val filters: TimelineEventFilters = TimelineEventFilters(),
    val buildReadReceipts: Boolean = true
)

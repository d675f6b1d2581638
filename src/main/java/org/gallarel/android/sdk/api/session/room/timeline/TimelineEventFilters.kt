package org.gallarel.android.sdk.api.session.room.timeline

/**
 * Which events a timeline leaves out: edits (m.replace), redacted events, useless ones (a member event that
 * changes nothing), and, with [filterTypes], every type not in [allowedTypes].
 */
data class TimelineEventFilters(
    val filterEdits: Boolean = false,
    val filterRedacted: Boolean = false,
    val filterUseless: Boolean = false,
    val filterTypes: Boolean = false,
    val allowedTypes: List<EventTypeFilter> = emptyList()
)

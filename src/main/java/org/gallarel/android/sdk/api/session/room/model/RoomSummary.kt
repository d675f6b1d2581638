package org.gallarel.android.sdk.api.session.room.model

/**
 * What the session knows of a room: name (m.room.name, else alias, else id), topic, joined members and the
 * user's unread notification count (from sync).
 */
data class RoomSummary(
    val roomId: String,
    val displayName: String,
    val topic: String,
    val joinedMembersCount: Int?,
    val notificationCount: Int,
    val highlightCount: Int,
    val membership: Membership
)

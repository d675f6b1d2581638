package org.gallarel.android.sdk.api.session.room.sender

/** Who sent an event, as the room's member state tells. */
data class SenderInfo(
    val userId: String,
    val displayName: String?,
    val isUniqueDisplayName: Boolean,
    val avatarUrl: String?
)

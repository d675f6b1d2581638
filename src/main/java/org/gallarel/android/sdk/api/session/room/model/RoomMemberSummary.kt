package org.gallarel.android.sdk.api.session.room.model

/** A room member, from its m.room.member state event. */
data class RoomMemberSummary(
    val membership: Membership,
    val userId: String,
    val displayName: String? = null,
    val avatarUrl: String? = null
)

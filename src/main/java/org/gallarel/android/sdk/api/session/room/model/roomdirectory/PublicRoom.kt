package org.gallarel.android.sdk.api.session.room.model.roomdirectory

/** A room of the directory (POST /publicRooms). */
data class PublicRoom(
    val roomId: String,
    val name: String? = null,
    val topic: String? = null,
    val canonicalAlias: String? = null,
    val numJoinedMembers: Int = 0,
    val worldReadable: Boolean = false,
    val guestCanJoin: Boolean = false,
    val avatarUrl: String? = null
)

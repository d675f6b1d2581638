package org.gallarel.android.sdk.api.session.room.model.roomdirectory

/** A directory page: its rooms and the tokens of the pages around it. */
data class PublicRoomsResponse(
    val nextBatch: String? = null,
    val prevBatch: String? = null,
    val chunk: List<PublicRoom>? = null,
    val totalRoomCountEstimate: Int? = null
)

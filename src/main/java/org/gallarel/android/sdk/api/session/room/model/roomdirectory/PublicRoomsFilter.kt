package org.gallarel.android.sdk.api.session.room.model.roomdirectory

/** Directory search: rooms whose name, topic or alias contain [searchTerm]. */
data class PublicRoomsFilter(
    val searchTerm: String? = null
)

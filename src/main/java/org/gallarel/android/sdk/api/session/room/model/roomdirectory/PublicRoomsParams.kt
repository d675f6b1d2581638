package org.gallarel.android.sdk.api.session.room.model.roomdirectory

/** A directory page request: at most [limit] rooms from the [since] batch token. */
data class PublicRoomsParams(
    val limit: Int? = null,
    val since: String? = null,
    val filter: PublicRoomsFilter? = null,
    val includeAllNetworks: Boolean = false,
    val thirdPartyInstanceId: String? = null
)

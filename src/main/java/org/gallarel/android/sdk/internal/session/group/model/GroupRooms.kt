/*
 * Holds the GroupRoom list under chunk and an optional total_room_count_estimate, both defaulting
 * when their keys are absent.
 */
package org.gallarel.android.sdk.internal.session.group.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupRooms(
        @Json(name = "total_room_count_estimate") val totalRoomCountEstimate: Int? = null,
        @Json(name = "chunk") val rooms: List<GroupRoom> = emptyList()
)

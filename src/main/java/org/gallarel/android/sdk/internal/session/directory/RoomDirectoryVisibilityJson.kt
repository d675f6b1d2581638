package org.gallarel.android.sdk.internal.session.directory

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.api.session.room.model.RoomDirectoryVisibility

/**
 * Used to update the visibility of the room in the directory
 */
@JsonClass(generateAdapter = true)
internal data class RoomDirectoryVisibilityJson(
        @Json(name = "visibility")
        val visibility: RoomDirectoryVisibility
)

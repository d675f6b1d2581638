/*
 * Holds the room id returned for a create-room request; Moshi generates its JSON adapter.
 */
package org.gallarel.android.sdk.internal.session.room.create

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CreateRoomResponse(
        @Json(name = "room_id")
        val roomId: String
)

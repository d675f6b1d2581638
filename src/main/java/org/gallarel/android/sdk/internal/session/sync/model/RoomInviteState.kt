/*
 * Holds the events of a room invite, mapped from JSON. A missing list defaults to empty.
 */
package org.gallarel.android.sdk.internal.session.sync.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.api.session.events.model.Event

@JsonClass(generateAdapter = true)
data class RoomInviteState(
        @Json(name = "events") val events: List<Event> = emptyList()
)

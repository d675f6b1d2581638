/*
 * Wraps a list of Event read from JSON key "events", empty by default.
 */
package org.gallarel.android.sdk.internal.session.sync.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.api.session.events.model.Event

@JsonClass(generateAdapter = true)
internal data class RoomSyncState(
        @Json(name = "events") val events: List<Event> = emptyList()
)

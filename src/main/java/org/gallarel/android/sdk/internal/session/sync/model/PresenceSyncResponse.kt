package org.gallarel.android.sdk.internal.session.sync.model

import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.api.session.events.model.Event

/**
 * A missing "events" key or a JSON null both leave this list null, so callers must handle null.
 */
@JsonClass(generateAdapter = true)
data class PresenceSyncResponse(
        /**
         * The list of presence events for this list
         */
        val events: List<Event>? = null
)

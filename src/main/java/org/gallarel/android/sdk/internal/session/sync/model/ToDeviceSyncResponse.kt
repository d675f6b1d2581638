/*
 * Holds an optional list of events, null by default, which Moshi maps to and from JSON.
 */
package org.gallarel.android.sdk.internal.session.sync.model

import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.api.session.events.model.Event

@JsonClass(generateAdapter = true)
internal data class ToDeviceSyncResponse(
        val events: List<Event>? = null
)

/*
 * Holds a device id and a list of room ids from JSON, both null by default.
 */
package org.gallarel.android.sdk.internal.crypto.model.event

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NewDeviceContent(
        @Json(name = "device_id") val deviceId: String? = null,
        @Json(name = "rooms") val rooms: List<String>? = null
)

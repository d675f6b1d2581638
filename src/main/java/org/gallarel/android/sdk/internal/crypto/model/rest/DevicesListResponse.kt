package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * This class represents a devices list response.
 */
@JsonClass(generateAdapter = true)
internal data class DevicesListResponse(
        @Json(name = "devices") val devices: List<DeviceInfo>? = null
)

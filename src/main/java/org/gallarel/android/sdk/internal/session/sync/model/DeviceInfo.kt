package org.gallarel.android.sdk.internal.session.sync.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Device information
 *
 * @property userId                     the user who owns this device
 * @property deviceId                   the device identifier
 * @property displayName                the display name of the device
 * @property lastSeenTs                 the timestamp of latest detected user activity for this device
 * @property lastSeenIp                 the latest detected ip address of this device
 */
@JsonClass(generateAdapter = true)
internal data class DeviceInfo(
        @Json(name = "user_id") val userId: String? = null,
        @Json(name = "device_id") val deviceId: String? = null,
        @Json(name = "display_name") val displayName: String? = null,
        @Json(name = "last_seen_ts") val lastSeenTs: Long = 0L,
        @Json(name = "last_seen_ip") val lastSeenIp: String? = null
)

package org.gallarel.android.sdk.internal.session.sync.model

import com.squareup.moshi.JsonClass

/**
 * This class modelizes device change response.
 *
 * @param changed the list of users who updated their devices
 * @param left    the list of users who left their devices
 */
@JsonClass(generateAdapter = true)
internal data class DeviceListResponse(
        val changed: List<String> = emptyList(),
        val left: List<String> = emptyList()
)

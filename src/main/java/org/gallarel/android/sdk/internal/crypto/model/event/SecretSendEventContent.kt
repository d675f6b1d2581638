/*
 * Holds a requested secret, read and written as the request_id and secret fields.
 */
package org.gallarel.android.sdk.internal.crypto.model.event

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SecretSendEventContent(
        @Json(name = "request_id") val requestId: String,
        @Json(name = "secret") val secretValue: String
)

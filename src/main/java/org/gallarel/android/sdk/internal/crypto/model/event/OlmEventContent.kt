/*
 * Holds a ciphertext map keyed by string and a sender key, both null by default.
 */
package org.gallarel.android.sdk.internal.crypto.model.event

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class OlmEventContent(
        @Json(name = "ciphertext") val ciphertext: Map<String, Any>? = null,
        @Json(name = "sender_key") val senderKey: String? = null
)

/*
 * Models an encrypted to-device message whose algorithm, sender key and ciphertext map are each
 * nullable and default to null.
 */
package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class EncryptedMessage(
        @Json(name = "algorithm") val algorithm: String? = null,
        @Json(name = "sender_key") val senderKey: String? = null,
        @Json(name = "ciphertext") val cipherText: Map<String, Any>? = null
) : SendToDeviceObject

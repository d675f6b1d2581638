package org.gallarel.android.sdk.api.session.room.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Public key definition
 * @param keyValidityUrl (optional) The URL to check the validity of the key.
 * @param publicKey The public key
 */
@JsonClass(generateAdapter = true)
data class PublicKeys(
        @Json(name = "key_validity_url")
        val keyValidityUrl: String? = null,
        @Json(name = "public_key")
        val publicKey: String
)

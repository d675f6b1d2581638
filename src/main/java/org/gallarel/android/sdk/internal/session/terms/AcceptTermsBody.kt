/*
 * Request body listing the accepted terms URLs, serialized under "user_accepts".
 */
package org.gallarel.android.sdk.internal.session.terms

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AcceptTermsBody(
        @Json(name = "user_accepts")
        val acceptedTermUrls: List<String>
)

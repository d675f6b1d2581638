/*
 * Holds optional start and end tokens and an optional list of T, each null by default.
 */
package org.gallarel.android.sdk.internal.session.sync.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class TokensChunkResponse<T>(
        val start: String? = null,
        val end: String? = null,
        val chunk: List<T>? = null
)

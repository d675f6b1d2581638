/*
 * Models the push rules response: a required global rule set and an optional per-device rule set.
 */
package org.gallarel.android.sdk.api.pushrules.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetPushRulesResponse(
        @Json(name = "global") val global: RuleSet,
        @Json(name = "device") val device: RuleSet? = null
)

/*
 * Holds the account data events from a sync response, read from "events" and defaulting to an
 * empty list when that key is absent.
 */
package org.gallarel.android.sdk.internal.session.sync.model.accountdata

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.api.session.accountdata.UserAccountDataEvent

@JsonClass(generateAdapter = true)
data class UserAccountDataSync(
        @Json(name = "events") val list: List<UserAccountDataEvent> = emptyList()
)

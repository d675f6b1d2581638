package org.gallarel.android.sdk.api.session.room.model.tag

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing "tags" field yields an empty map; each key is a tag name mapping to properties such as
 * "order".
 */
@JsonClass(generateAdapter = true)
data class RoomTagContent(
        // The json will look like:
        // {
        //    "type": "m.tag",
        //    "content": {
        //      "tags": {                                         Can be empty
        //        "u.work": {
        //          "order": 0.1
        //        },
        //        "my.custom.tag": {
        //          "order": 0.5
        //        }
        //      }
        //    }
        // }
        //

        @Json(name = "tags") val tags: Map<String, Map<String, Any>> = emptyMap()
)

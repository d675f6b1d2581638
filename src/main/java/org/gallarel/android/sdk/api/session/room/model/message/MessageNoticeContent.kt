/*
 * Holds the content of a notice message, and Moshi maps each property to the JSON key named in its
 * Json annotation.
 */
package org.gallarel.android.sdk.api.session.room.model.message

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.api.session.room.model.relation.RelationDefaultContent

/**
 * msgType and body have no default and must be present in the JSON, while the other four
 * properties default to null when their key is absent.
 */
@JsonClass(generateAdapter = true)
data class MessageNoticeContent(
    @Json(name = "msgtype") override val msgType: String,
    @Json(name = "body") override val body: String,
    @Json(name = "format") override val format: String? = null,
    @Json(name = "formatted_body") override val formattedBody: String? = null,
    @Json(name = "m.relates_to") override val relatesTo: RelationDefaultContent? = null,
    @Json(name = "m.new_content") override val newContent: Map<String, Any?>? = null
) : MessageContentWithFormattedBody

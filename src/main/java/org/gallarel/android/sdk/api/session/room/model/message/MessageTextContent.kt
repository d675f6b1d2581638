package org.gallarel.android.sdk.api.session.room.model.message

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.api.session.room.model.relation.RelationDefaultContent

/**
 * msgType and body have no default, so JSON missing either key is rejected. Every other field
 * defaults to null, which matches what an absent key yields.
 */
@JsonClass(generateAdapter = true)
data class MessageTextContent(
        /**
         * Required. The type of the message.
         */
        @Json(name = "msgtype")
        override val msgType: String,

        /**
         * Required. The body of the message.
         */
        @Json(name = "body")
        override val body: String,

        /*  **************************************************************************
         *                          FORMATTING FIELDS :  START
        ****************************************************************************/
        /**
         * Optional. The format for the formattedBody.
         */
        @Json(name = "format")
        override val format: String? = null,

        /**
         * Optional. The formatted version of the body.
         */
        @Json(name = "formatted_body")
        override val formattedBody: String? = null,

        /*  **************************************************************************
         *                          FORMATTING FIELDS :  END
        ****************************************************************************/

        /**
         * Optional. The event this message is relating to.
         */
        @Json(name = "m.relates_to")
        override val relatesTo: RelationDefaultContent? = null,

        /**
         * Optional. The new replace content
         */
        @Json(name = "m.new_content")
        override val newContent: Map<String, Any>? = null
) : MessageContentWithFormattedBody

/*
 * Converts text message JSON to and from MessageTextContent with Moshi. fromJson reads keys in any
 * order, routes each matched key to that field's delegate adapter, skips unknown keys, and then
 * calls the primary constructor directly. Unlike the sticker adapter it needs no bit mask, because
 * every optional property defaults to null, the same value an absent key leaves in its local.
 * msgtype and body are required, and toJson writes all six keys in a fixed order.
 */
package org.gallarel.android.sdk.api.session.room.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.gallarel.android.sdk.api.session.room.model.relation.RelationDefaultContent

@Suppress("ClassName")
class MessageTextContentJsonAdapter(moshi: Moshi) : JsonAdapter<MessageTextContent>() {

    /**
     * Position in this list is the index selectName returns, matching branches 0 to 5 below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("msgtype", "body", "format", "formatted_body", "m.relates_to", "m.new_content")

    /**
     * Shared by msgtype and body, the two non-null fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "msgType")

    /**
     * Shared by format and formatted_body.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "format")

    private val nullableRelationDefaultContentAdapter: JsonAdapter<RelationDefaultContent?> =
            moshi.adapter(RelationDefaultContent::class.java, emptySet(), "relatesTo")

    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "newContent")

    override fun toString(): String = "GeneratedJsonAdapter(MessageTextContent)"

    override fun fromJson(reader: JsonReader): MessageTextContent {
        reader.beginObject()
        // All locals start null, and a repeated key overwrites the earlier value, so the last one
        // wins.
        var msgType: String? = null
        var body: String? = null
        var format: String? = null
        var formattedBody: String? = null
        var relatesTo: RelationDefaultContent? = null
        var newContent: Map<String, Any>? = null

        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for msgtype or body throws here at once, while an absent one is
                // only caught when the object is built.
                0 -> msgType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msgType", "msgtype", reader)
                1 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
                // An explicit null for an optional key ends up the same as leaving the key out.
                2 -> format = nullableStringAdapter.fromJson(reader)
                3 -> formattedBody = nullableStringAdapter.fromJson(reader)
                4 -> relatesTo = nullableRelationDefaultContentAdapter.fromJson(reader)
                5 -> newContent = nullableMapOfStringAnyAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Named arguments are evaluated in written order, so missing msgtype is reported before
        // missing body when both are absent.
        return MessageTextContent(
                msgType = msgType ?: throw Util.missingProperty("msgType", "msgtype", reader),
                body = body ?: throw Util.missingProperty("body", "body", reader),
                format = format,
                formattedBody = formattedBody,
                relatesTo = relatesTo,
                newContent = newContent)
    }

    override fun toJson(writer: JsonWriter, value: MessageTextContent?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null format, formattedBody, relatesTo or newContent are still passed to their adapters,
        // and the writer's serializeNulls setting decides whether those keys appear.
        writer.beginObject()
        writer.name("msgtype")
        stringAdapter.toJson(writer, value.msgType)
        writer.name("body")
        stringAdapter.toJson(writer, value.body)
        writer.name("format")
        nullableStringAdapter.toJson(writer, value.format)
        writer.name("formatted_body")
        nullableStringAdapter.toJson(writer, value.formattedBody)
        writer.name("m.relates_to")
        nullableRelationDefaultContentAdapter.toJson(writer, value.relatesTo)
        writer.name("m.new_content")
        nullableMapOfStringAnyAdapter.toJson(writer, value.newContent)
        writer.endObject()
    }
}

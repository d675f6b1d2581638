/*
 * Converts MessageVerificationStartContent to and from a JSON object with Moshi, mapping
 * snake_case keys such as "from_device" and "m.relates_to" onto the model's properties. Reading
 * matches each key against one prepared option table and hands its value to a shared delegate
 * adapter chosen by type. Writing emits the same eight keys in a fixed order through the same
 * delegates.
 */
package org.gallarel.android.sdk.api.session.room.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.gallarel.android.sdk.api.session.room.model.relation.RelationDefaultContent

class MessageVerificationStartContentJsonAdapter(moshi: Moshi) : JsonAdapter<MessageVerificationStartContent>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson depend on this order. The JSON key "short_authentication_string" is singular, while
     * the property it fills is shortAuthenticationStrings.
     */
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("from_device", "hashes", "key_agreement_protocols",
            "message_authentication_codes", "short_authentication_string", "method", "m.relates_to", "secret")
    @JvmField
    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "fromDevice")
    @JvmField
    val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "hashes")
    @JvmField
    val nullableRelationDefaultContentAdapter: JsonAdapter<RelationDefaultContent?> = moshi.adapter(RelationDefaultContent::class.java, emptySet(),
            "relatesTo")

    override fun fromJson(reader: JsonReader): MessageVerificationStartContent {
        var fromDevice: String? = null
        var hashes: List<String>? = null
        var keyAgreementProtocols: List<String>? = null
        var messageAuthenticationCodes: List<String>? = null
        var shortAuthenticationStrings: List<String>? = null
        var method: String? = null
        var relatesTo: RelationDefaultContent? = null
        var sharedSecret: String? = null
        // Every field starts as null, so any key missing from the JSON leaves its property null.
        // If a key appears twice, the later value wins.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matching name in options, or -1 for a key it
            // does not know.
            when (reader.selectName(options)) {
                0 -> fromDevice = nullableStringAdapter.fromJson(reader)
                1 -> hashes = nullableListOfStringAdapter.fromJson(reader)
                2 -> keyAgreementProtocols = nullableListOfStringAdapter.fromJson(reader)
                3 -> messageAuthenticationCodes = nullableListOfStringAdapter.fromJson(reader)
                4 -> shortAuthenticationStrings = nullableListOfStringAdapter.fromJson(reader)
                5 -> method = nullableStringAdapter.fromJson(reader)
                6 -> relatesTo = nullableRelationDefaultContentAdapter.fromJson(reader)
                7 -> sharedSecret = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MessageVerificationStartContent(
                fromDevice = fromDevice,
                hashes = hashes,
                keyAgreementProtocols = keyAgreementProtocols,
                messageAuthenticationCodes = messageAuthenticationCodes,
                shortAuthenticationStrings = shortAuthenticationStrings,
                method = method,
                relatesTo = relatesTo,
                sharedSecret = sharedSecret
        )
    }

    override fun toJson(writer: JsonWriter, content: MessageVerificationStartContent?) {
        // A null value cannot be written directly. Callers wrap this adapter with nullSafe() to
        // allow it.
        if (content == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is named even when its value is null. By Moshi's default, the writer drops a
        // null value together with its name unless serializeNulls is enabled.
        writer.name("from_device")
        nullableStringAdapter.toJson(writer, content.fromDevice)
        writer.name("hashes")
        nullableListOfStringAdapter.toJson(writer, content.hashes)
        writer.name("key_agreement_protocols")
        nullableListOfStringAdapter.toJson(writer, content.keyAgreementProtocols)
        writer.name("message_authentication_codes")
        nullableListOfStringAdapter.toJson(writer, content.messageAuthenticationCodes)
        writer.name("short_authentication_string")
        nullableListOfStringAdapter.toJson(writer, content.shortAuthenticationStrings)
        writer.name("method")
        nullableStringAdapter.toJson(writer, content.method)
        writer.name("m.relates_to")
        nullableRelationDefaultContentAdapter.toJson(writer, content.relatesTo)
        writer.name("secret")
        nullableStringAdapter.toJson(writer, content.sharedSecret)
        writer.endObject()
    }

    /**
     * Supplies a fixed label that identifies this adapter in debug output.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("MessageVerificationStartContent").append(')')
    }
}

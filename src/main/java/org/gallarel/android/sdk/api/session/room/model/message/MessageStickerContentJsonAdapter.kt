/*
 * Converts sticker message JSON to and from MessageStickerContent using Moshi. fromJson matches
 * each key against options and reads its value with that field's delegate adapter. It records in
 * mask0 which optional keys appeared, then builds the object through a reflectively looked-up
 * constructor cached in constructorRef, so keys left out of the JSON take the class's defaults.
 * toJson writes all six keys in a fixed order from the object's properties. Only body is required
 * on read, and a null or absent body throws.
 */
package org.gallarel.android.sdk.api.session.room.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.gallarel.android.sdk.api.session.room.model.relation.RelationDefaultContent
import org.gallarel.android.sdk.internal.crypto.model.rest.EncryptedFileInfo
import java.lang.reflect.Constructor

@Suppress("ClassName")
class MessageStickerContentJsonAdapter(moshi: Moshi) : JsonAdapter<MessageStickerContent>() {

    /**
     * Position in this list is the index selectName returns in fromJson, so the order must match
     * the when branches: 0 is body, through 5, which is file.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("body", "info", "url", "m.relates_to", "m.new_content", "file")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "body")

    private val nullableImageInfoAdapter: JsonAdapter<ImageInfo?> = moshi.adapter(ImageInfo::class.java, emptySet(), "info")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")

    private val nullableRelationDefaultContentAdapter: JsonAdapter<RelationDefaultContent?> =
            moshi.adapter(RelationDefaultContent::class.java, emptySet(), "relatesTo")

    /**
     * Values are typed as Any, so nested JSON comes back as Moshi's generic maps, lists, strings,
     * doubles and booleans.
     */
    val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "newContent")

    private val nullableEncryptedFileInfoAdapter: JsonAdapter<EncryptedFileInfo?> =
            moshi.adapter(EncryptedFileInfo::class.java, emptySet(), "encryptedFileInfo")

    @Volatile
    private var constructorRef: Constructor<MessageStickerContent>? = null

    override fun toString(): String = "GeneratedJsonAdapter(MessageStickerContent)"

    override fun fromJson(reader: JsonReader): MessageStickerContent {
        reader.beginObject()
        // Each cleared bit marks a constructor parameter that was present in the JSON
        var mask0 = -1
        // A key that appears more than once is overwritten, so its last occurrence wins.
        var body: String? = null
        var info: ImageInfo? = null
        var url: String? = null
        var relatesTo: RelationDefaultContent? = null
        var newContent: Map<String, Any>? = null
        var encryptedFileInfo: EncryptedFileInfo? = null

        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for body fails here, while an absent body is only detected
                // after the loop.
                0 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
                1 -> {
                    info = nullableImageInfoAdapter.fromJson(reader)
                    // Bit i of mask0 stands for constructor parameter i. info is parameter 2, and
                    // url, relatesTo, newContent and file clear bits 3 to 6 in the same way. The
                    // bit is cleared even for an explicit null, so null then overrides the
                    // default. For example, an object holding only body and url leaves mask0 at
                    // 0xfffffff7: url comes from JSON, and the other optional fields keep their
                    // defaults.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                2 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                3 -> {
                    relatesTo = nullableRelationDefaultContentAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                4 -> {
                    newContent = nullableMapOfStringAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                5 -> {
                    encryptedFileInfo = nullableEncryptedFileInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value are consumed so that the reader is positioned at
                    // the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The synthetic defaults constructor fills in every parameter whose bit is still set
        val localConstructor: Constructor<MessageStickerContent> = this.constructorRef
                ?: MessageStickerContent::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        ImageInfo::class.java,
                        String::class.java,
                        RelationDefaultContent::class.java,
                        Map::class.java,
                        EncryptedFileInfo::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The arguments mirror the looked-up signature: a leading String passed as null, then
        // body, the five optional fields, mask0, and null for the marker. The leading parameter's
        // bit 0 is never cleared, so that parameter takes its default.
        return localConstructor.newInstance(
                null,
                body ?: throw Util.missingProperty("body", "body", reader),
                info,
                url,
                relatesTo,
                newContent,
                encryptedFileInfo,
                mask0,
                null)
    }

    override fun toJson(writer: JsonWriter, value: MessageStickerContent?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, including null optional ones. Whether a null field actually
        // appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("body")
        stringAdapter.toJson(writer, value.body)
        writer.name("info")
        nullableImageInfoAdapter.toJson(writer, value.info)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("m.relates_to")
        nullableRelationDefaultContentAdapter.toJson(writer, value.relatesTo)
        writer.name("m.new_content")
        nullableMapOfStringAnyAdapter.toJson(writer, value.newContent)
        writer.name("file")
        // The file key carries encryptedFileInfo, matching option index 5 on read.
        nullableEncryptedFileInfoAdapter.toJson(writer, value.encryptedFileInfo)
        writer.endObject()
    }
}

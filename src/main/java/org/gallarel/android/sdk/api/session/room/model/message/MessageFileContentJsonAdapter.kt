/*
 * Converts MessageFileContent to and from JSON with Moshi, mapping each property to a fixed JSON
 * key such as "msgtype" or "m.relates_to". fromJson reads keys in any order into locals, passing
 * each value to a per-type adapter built once from the Moshi instance. It then builds the object
 * through a reflected constructor that also takes a bitmask of which optional keys were read, so
 * absent ones get their Kotlin defaults. toJson writes the properties back under the same keys in
 * a fixed order. The reflected constructor is looked up on first use and cached in a field shared
 * by all calls.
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

class MessageFileContentJsonAdapter(moshi: Moshi) : JsonAdapter<MessageFileContent>() {
    /**
     * The position of each name here is the index selectName returns, so the branches 0 to 7 in
     * fromJson must follow this order.
     */
    val options: JsonReader.Options = JsonReader.Options.of("msgtype", "body", "filename", "info", "url", "m.relates_to", "m.new_content", "file")

    /**
     * Reads and writes both msgtype and body; rejecting a JSON null is left to fromJson.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "msgType")

    /**
     * Shared by filename and url.
     */
    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "filename")

    val nullableFileInfoAdapter: JsonAdapter<FileInfo?> = moshi.adapter(FileInfo::class.java, emptySet(), "info")

    val nullableRelationDefaultContentAdapter: JsonAdapter<RelationDefaultContent?> = moshi.adapter(RelationDefaultContent::class.java, emptySet(), "relatesTo")

    val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any?>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "newContent")

    val nullableEncryptedFileInfoAdapter: JsonAdapter<EncryptedFileInfo?> = moshi.adapter(EncryptedFileInfo::class.java, emptySet(), "encryptedFileInfo")

    /**
     * Volatile so that a constructor cached by one thread is seen by the others; if two threads
     * race, the lookup just runs twice.
     */
    @Volatile
    var constructorRef: Constructor<MessageFileContent>? = null
    override fun fromJson(reader: JsonReader): MessageFileContent {
        var msgType: String? = null
        var body: String? = null
        var filename: String? = null
        var info: FileInfo? = null
        var url: String? = null
        var relatesTo: RelationDefaultContent? = null
        var newContent: kotlin.collections.Map<String, Any?>? = null
        var encryptedFileInfo: EncryptedFileInfo? = null
        // A cleared bit marks an optional parameter read from JSON; set bits use the constructor default
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here, while a key that is absent is caught
                    // after the loop; required fields never touch mask0.
                    msgType = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("msgType", "msgtype", reader)
                }
                1 -> {
                    body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
                }
                2 -> {
                    filename = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    info = nullableFileInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // Clears bit 4 for the fifth parameter. For example, JSON holding only
                    // msgtype, body and url leaves mask0 as -1 and not 0x10, so every other
                    // optional parameter keeps its default.
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    relatesTo = nullableRelationDefaultContentAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    newContent = nullableMapOfStringAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    encryptedFileInfo = nullableEncryptedFileInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<MessageFileContent>? = constructorRef
        // Matches the synthetic defaults constructor Kotlin generates: the eight properties, then
        // the int mask, then the marker type.
        val constructor = localConstructor ?: MessageFileContent::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, FileInfo::class.java, String::class.java, RelationDefaultContent::class.java, Map::class.java, EncryptedFileInfo::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Missing required keys are reported only after the whole object has been consumed.
        val msgTypeSafe = msgType ?: throw Util.missingProperty("msgType", "msgtype", reader)
        val bodySafe = body ?: throw Util.missingProperty("body", "body", reader)
        // The trailing null fills the marker parameter; the values passed for bits still set in
        // mask0 are ignored in favour of defaults.
        return constructor.newInstance(msgTypeSafe, bodySafe, filename, info, url, relatesTo, newContent, encryptedFileInfo, mask0, null)
    }

    override fun toJson(writer: JsonWriter, content: MessageFileContent?) {
        // Null is rejected instead of written; callers that need null output must wrap this
        // adapter with nullSafe().
        if (content == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("msgtype")
        stringAdapter.toJson(writer, content.msgType)
        writer.name("body")
        stringAdapter.toJson(writer, content.body)
        writer.name("filename")
        nullableStringAdapter.toJson(writer, content.filename)
        writer.name("info")
        nullableFileInfoAdapter.toJson(writer, content.info)
        writer.name("url")
        nullableStringAdapter.toJson(writer, content.url)
        writer.name("m.relates_to")
        nullableRelationDefaultContentAdapter.toJson(writer, content.relatesTo)
        writer.name("m.new_content")
        nullableMapOfStringAnyAdapter.toJson(writer, content.newContent)
        writer.name("file")
        nullableEncryptedFileInfoAdapter.toJson(writer, content.encryptedFileInfo)
        writer.endObject()
    }

    override fun toString(): String {
        // Gives a readable name for this adapter in logs and error messages.
        return buildString(40) {
            append("GeneratedJsonAdapter(")
            append("MessageFileContent")
            append(')')
        }
    }
}

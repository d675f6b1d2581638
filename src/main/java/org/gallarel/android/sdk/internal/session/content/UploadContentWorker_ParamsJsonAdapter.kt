/*
 * Converts UploadContentWorker.Params to and from a JSON object with six named fields, delegating
 * each value to a Moshi adapter fetched once per field type in the constructor. Reading gathers
 * each known field into a nullable local and skips unknown names. It then builds the object
 * through a reflective constructor that takes an extra bitmask marking which defaultable
 * parameters were absent. Writing emits the same six names in a fixed order. The constructor
 * lookup is done lazily and cached in a volatile field shared by all later reads.
 */
package org.gallarel.android.sdk.internal.session.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet
import org.gallarel.android.sdk.api.session.content.ContentAttachmentData
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoIdentifiers

class UploadContentWorker_ParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UploadContentWorker.Params>() {
    /**
     * The position of each name here is the index selectName returns, so 0 is sessionId through 5
     * is lastFailureMessage; reordering this list without changing the when branches would assign
     * values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sessionId", "localEchoIds",
            "attachment", "isEncrypted", "compressBeforeSending", "lastFailureMessage")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "sessionId")

    private val listOfLocalEchoIdentifiersAdapter: JsonAdapter<List<LocalEchoIdentifiers>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, LocalEchoIdentifiers::class.java),
            emptySet(), "localEchoIds")

    private val contentAttachmentDataAdapter: JsonAdapter<ContentAttachmentData> =
            moshi.adapter(ContentAttachmentData::class.java, emptySet(), "attachment")

    /**
     * One primitive boolean adapter serves both isEncrypted and compressBeforeSending.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isEncrypted")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "lastFailureMessage")

    /**
     * Volatile so a constructor cached by one thread is seen by others; if two threads race, both
     * do the same lookup and either result works.
     */
    @Volatile
    private var constructorRef: Constructor<UploadContentWorker.Params>? = null

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("UploadContentWorker.Params").append(')')
    }

    override fun fromJson(reader: JsonReader): UploadContentWorker.Params {
        var sessionId: String? = null
        var localEchoIds: List<LocalEchoIdentifiers>? = null
        var attachment: ContentAttachmentData? = null
        var isEncrypted: Boolean? = null
        var compressBeforeSending: Boolean? = null
        var lastFailureMessage: String? = null
        // Every bit starts set, meaning every defaultable parameter is absent; only bit 5 is ever
        // cleared, so reading lastFailureMessage gives -1 and 0x20.inv() = 0xFFFFFFDF.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails here at once; a field that is
                // simply missing is caught only after the object ends.
                0 -> sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId",
                        "sessionId", reader)
                1 -> localEchoIds = listOfLocalEchoIdentifiersAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("localEchoIds", "localEchoIds", reader)
                2 -> attachment = contentAttachmentDataAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("attachment", "attachment", reader)
                3 -> isEncrypted = booleanAdapter.fromJson(reader) ?: throw	Util.unexpectedNull("isEncrypted",
                        "isEncrypted", reader)
                4 -> compressBeforeSending = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("compressBeforeSending",
                        "compressBeforeSending", reader)
                // Clearing bit 5 marks lastFailureMessage as present, so its default is not applied.
                5 -> { lastFailureMessage = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x00000020.inv() }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed, or the next selectName would
                    // read the value as a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reading the volatile field once into a local avoids a second read that might see a
        // different value.
        val localConstructorRef = this.constructorRef
        // The parameter types must match the constructor exactly: the six field types, then an Int
        // mask, then the marker type; any mismatch makes getDeclaredConstructor throw
        // NoSuchMethodException. Required fields that never appeared throw missingProperty, while
        // lastFailureMessage is passed even when null and the mask decides whether its default
        // applies.
        val constructor: Constructor<UploadContentWorker.Params> = localConstructorRef ?:
                UploadContentWorker.Params::class.java.getDeclaredConstructor(String::class.java,
                        List::class.java, ContentAttachmentData::class.java, Boolean::class.java,
                        Boolean::class.java, String::class.java, Int::class.java,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Call the synthetic constructor with the default arguments.
        return constructor.newInstance(sessionId ?: throw Util.missingProperty("sessionId",
                "sessionId", reader), localEchoIds ?:
        throw Util.missingProperty("localEchoIds", "localEchoIds", reader), attachment ?:
        throw Util.missingProperty("attachment", "attachment", reader), isEncrypted ?:
        throw Util.missingProperty("isEncrypted", "isEncrypted", reader), compressBeforeSending
                ?: throw Util.missingProperty("compressBeforeSending", "compressBeforeSending", reader),
                lastFailureMessage, mask0, null)
    }

    /**
     * A null value is rejected rather than written; nullable callers need the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value: UploadContentWorker.Params?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sessionId")
        stringAdapter.toJson(writer, value.sessionId)
        writer.name("localEchoIds")
        listOfLocalEchoIdentifiersAdapter.toJson(writer, value.localEchoIds)
        writer.name("attachment")
        contentAttachmentDataAdapter.toJson(writer, value.attachment)
        writer.name("isEncrypted")
        booleanAdapter.toJson(writer, value.isEncrypted)
        writer.name("compressBeforeSending")
        booleanAdapter.toJson(writer, value.compressBeforeSending)
        // Written on every call, even when the value is null, unlike the required fields whose
        // values are never null.
        writer.name("lastFailureMessage")
        nullableStringAdapter.toJson(writer, value.lastFailureMessage)
        writer.endObject()
    }
}

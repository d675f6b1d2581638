/*
 * Reads and writes RelationDefaultContent as a JSON object with keys rel_type, event_id,
 * m.in_reply_to and option, and hands each value to an adapter taken from the given Moshi.
 * fromJson collects the fields into locals and marks in a bitmask which of two fields appeared. It
 * then builds the object through a constructor found by reflection and cached across calls. toJson
 * writes the four keys in fixed order.
 */
package org.gallarel.android.sdk.api.session.room.model.relation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RelationDefaultContentJsonAdapter(moshi: Moshi) : JsonAdapter<RelationDefaultContent>() {
    /**
     * Order matters here: selectName returns 0 to 3 in this order, and the branches in fromJson
     * rely on those indices.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("rel_type", "event_id", "m.in_reply_to", "option")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "type")
    private val nullableReplyToContentAdapter: JsonAdapter<ReplyToContent?> =
            moshi.adapter(ReplyToContent::class.java, emptySet(), "inReplyTo")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.java,
            emptySet(), "option")

    /**
     * Volatile so a constructor cached by one thread is seen by others; racing first calls just
     * look it up twice.
     */
    @Volatile
    private var constructorRef: Constructor<RelationDefaultContent>? = null
    override fun fromJson(reader: JsonReader): RelationDefaultContent {
        var type: String? = null
        var eventId: String? = null
        var inReplyTo: ReplyToContent? = null
        var option: Int? = null
        // Each set bit asks Kotlin's default-argument constructor to use that parameter's default;
        // only bits 2 and 3 are cleared, when their keys are read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values; a repeated known key
                    // keeps the last value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> type = nullableStringAdapter.fromJson(reader)
                1 -> eventId = nullableStringAdapter.fromJson(reader)
                2 -> {
                    inReplyTo = nullableReplyToContentAdapter.fromJson(reader)
                    // Example: {"option":2} clears only bit 3, giving mask0 -9, so inReplyTo takes
                    // its declared default.
                    mask0 = mask0 and (0x00000004).inv()
                }
                3 -> {
                    option = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000008).inv()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<RelationDefaultContent>? = constructorRef
        @Suppress("DEPRECATION")
        return if (localConstructor == null) {
            val constructor = RelationDefaultContent::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, ReplyToContent::class.java, Int::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = constructor
            constructor.newInstance(type, eventId, inReplyTo, option, mask0, null)
        } else {
            localConstructor.newInstance(type, eventId, inReplyTo, option, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: RelationDefaultContent?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rel_type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("event_id")
        nullableStringAdapter.toJson(writer, value.eventId)
        writer.name("m.in_reply_to")
        nullableReplyToContentAdapter.toJson(writer, value.inReplyTo)
        writer.name("option")
        nullableIntAdapter.toJson(writer, value.option)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 44 is the exact length of the built text.
        return buildString(44) {
            append("GeneratedJsonAdapter(").append("RelationDefaultContent").append(')')
        }
    }
}

/*
 * Reads and writes ReplyToContent as a JSON object whose only known key is event_id, using a Moshi
 * string adapter for the value. fromJson skips other keys and notes in a bitmask whether event_id
 * appeared. It builds the result through a constructor found by reflection, looked up once and
 * cached in a volatile field. toJson rejects null and writes the single key.
 */
package org.gallarel.android.sdk.api.session.room.model.relation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReplyToContentJsonAdapter(moshi: Moshi) : JsonAdapter<ReplyToContent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("event_id")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "eventId")

    @Volatile
    private var constructorRef: Constructor<ReplyToContent>? = null
    override fun fromJson(reader: JsonReader): ReplyToContent {
        var eventId: String? = null
        // Bit 0 left set means event_id was absent, so the constructor applies eventId's default
        // of null instead of the passed argument.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    eventId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000001).inv()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<ReplyToContent>? = constructorRef
        @Suppress("DEPRECATION")
        return if (localConstructor == null) {
            // Arguments are the field, the int mask, and the default-constructor marker, which is
            // passed as null.
            val constructor = ReplyToContent::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = constructor
            constructor.newInstance(eventId, mask0, null)
        } else {
            localConstructor.newInstance(eventId, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ReplyToContent?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("event_id")
        nullableStringAdapter.toJson(writer, value.eventId)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 36 is the exact length of the built text.
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("ReplyToContent").append(')')
        }
    }
}

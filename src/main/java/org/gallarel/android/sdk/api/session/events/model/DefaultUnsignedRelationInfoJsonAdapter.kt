/*
 * Converts DefaultUnsignedRelationInfo to and from a JSON object with the keys limited, count and
 * chunk, using Moshi. fromJson matches keys against a name table, passes each value to a delegate
 * adapter for its type, and records in a bit mask which keys appeared. It then builds the object
 * through a reflective constructor that fills in defaults for absent keys. toJson writes the keys
 * in a fixed order through the same delegates.
 */
package org.gallarel.android.sdk.api.session.events.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DefaultUnsignedRelationInfoJsonAdapter(moshi: Moshi) : JsonAdapter<DefaultUnsignedRelationInfo>() {
    @Volatile
    var constructorRef: Constructor<DefaultUnsignedRelationInfo>? = null

    /**
     * The key order fixes the indices that selectName returns: 0 is limited, 1 is count and 2 is
     * chunk.
     */
    val options: JsonReader.Options = JsonReader.Options.of("limited", "count", "chunk")

    val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "limited")
    val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "count")
    val nullableListOfMapOfStringAnyAdapter =
            moshi.adapter<List<Map<String, Any>>?>(
                    Types.newParameterizedType(List::class.java,
                            Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)), emptySet(), "chunk")

    override fun fromJson(reader: JsonReader): DefaultUnsignedRelationInfo {
        var limited: Boolean? = null
        var count: Int? = null
        var chunk: List<Map<String, Any>>? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1 and is skipped together with its value, so extra fields are
            // ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    limited = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    count = nullableIntAdapter.fromJson(reader)
                    // For {"count":3}, only bit 1 is cleared and mask0 ends as 0xfffffffd, so bits
                    // 0 and 2 stay set for limited and chunk.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    chunk = nullableListOfMapOfStringAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // The constructor takes the three values plus an int mask and a marker. Each set bit makes
        // its parameter use the declared default.
        val localConstructor: Constructor<DefaultUnsignedRelationInfo> = this.constructorRef
                ?: DefaultUnsignedRelationInfo::class.java.getDeclaredConstructor(
                        Boolean::class.javaObjectType,
                        Int::class.javaObjectType,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // A key present as JSON null still clears its bit, so that property gets null rather than
        // its default.
        return localConstructor.newInstance(
                limited,
                count,
                chunk,
                mask0,
                null)
    }

    override fun toJson(writer: JsonWriter, value: DefaultUnsignedRelationInfo?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are written on every call, even when a value is null.
        writer.beginObject()
        writer.name("limited")
        nullableBooleanAdapter.toJson(writer, value.limited)

        writer.name("count")
        nullableIntAdapter.toJson(writer, value.count)

        writer.name("chunk")
        nullableListOfMapOfStringAnyAdapter.toJson(writer, value.chunk)

        writer.endObject()
    }

    override fun toString(): String = StringBuilder(49)
            .append("GeneratedJsonAdapter(").append("DefaultUnsignedRelationInfo").append(')')
            .toString()
}

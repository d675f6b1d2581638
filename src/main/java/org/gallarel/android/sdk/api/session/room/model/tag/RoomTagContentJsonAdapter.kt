/*
 * Reads and writes RoomTagContent as a JSON object with one "tags" field, handing the nested map
 * to a Moshi adapter built once per instance. fromJson skips unknown names and records in a
 * bitmask whether "tags" appeared. It then builds the object through a reflected constructor that
 * takes that mask, so an absent "tags" gets the class default. That constructor lookup is cached
 * in a volatile field shared by later calls.
 */
package org.gallarel.android.sdk.api.session.room.model.tag

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class RoomTagContentJsonAdapter(moshi: Moshi) : JsonAdapter<RoomTagContent>() {

    /**
     * Volatile makes a constructor cached by one thread visible to others; threads that race
     * simply repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RoomTagContent>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("tags")
    private val mapOfStringMapOfStringAnyAdapter: JsonAdapter<Map<String, Map<String, Any>>> =
            moshi.adapter(Types.newParameterizedType(
                    Map::class.java,
                    String::class.java,
                    Types.newParameterizedType(
                            Map::class.java,
                            String::class.java,
                            Any::class.java
                    )
            ), emptySet(), "tags")

    override fun fromJson(reader: JsonReader): RoomTagContent {
        var localTags: Map<String, Map<String, Any>>? = null
        // All bits set means every parameter takes its default; clearing bit 0 marks tags as
        // supplied, so present tags give -2 and absent tags keep -1, yielding emptyMap.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for tags is rejected instead of becoming a null map.
                    localTags = mapOfStringMapOfStringAnyAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("tags", "tags", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }
        reader.endObject()
        // Build through the synthetic defaults constructor so that missing fields get their default values
        val localConstructor: Constructor<RoomTagContent> = this.constructorRef
                ?: RoomTagContent::class.java.getDeclaredConstructor(
                        Map::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        return localConstructor.newInstance(
                localTags,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: RoomTagContent?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("tags")
        mapOfStringMapOfStringAnyAdapter.toJson(writer, value.tags)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("RoomTagContent").append(')')
    }
}

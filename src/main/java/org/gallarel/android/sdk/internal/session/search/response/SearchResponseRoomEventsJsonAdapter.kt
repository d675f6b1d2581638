/*
 * Converts SearchResponseRoomEvents to and from a JSON object with keys results, count, highlights
 * and next_batch. fromJson reads each known key through its own nullable adapter, marks it in a
 * bit mask and skips unknown keys. It then calls the class's Kotlin default-argument constructor,
 * found by reflection on first use and kept in constructorRef. No key is required, so an empty
 * object yields an instance with every field at its default.
 */
package org.gallarel.android.sdk.internal.session.search.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [SearchResponseRoomEvents].
 */
internal class SearchResponseRoomEventsJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResponseRoomEvents>() {

    private val options = JsonReader.Options.of("results", "count", "highlights", "next_batch")

    /**
     * Built from a parameterized List type so that each element goes through the
     * SearchResponseItem adapter, which fails on any item that lacks result.
     */
    private val nullableListOfSearchResponseItemAdapter = moshi.adapter<List<SearchResponseItem>?>(
            Types.newParameterizedType(List::class.java, SearchResponseItem::class.java),
            emptySet(),
        "results"
    )

    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "count")

    private val nullableListOfStringAdapter = moshi.adapter<List<String>?>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "highlights")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "nextBatch")

    /**
     * Volatile so a constructor cached by one thread is seen by the others; if two threads race,
     * each does the lookup and stores an equivalent value.
     */
    @Volatile
    private var constructorRef: Constructor<SearchResponseRoomEvents>? = null

    override fun toString(): String {
        return buildString(46) {
            append("GeneratedJsonAdapter(").append("SearchResponseRoomEvents").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): SearchResponseRoomEvents {
        var results: List<SearchResponseItem>? = null
        var count: Int? = null
        var highlights: List<String>? = null
        var nextBatch: String? = null
        // Bit n stays set while the nth constructor parameter should take its default. For input
        // {"count": 3} only bit 1 is cleared, giving -3, so results, highlights and nextBatch use
        // their defaults while count is 3.
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    results = nullableListOfSearchResponseItemAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000001.inv()
                }
                1 -> {
                    count = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000002.inv()
                }
                2 -> {
                    highlights = nullableListOfStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000004.inv()
                }
                3 -> {
                    nextBatch = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000008.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The last two parameter types, an int for the mask and the marker class, select the
        // default-argument constructor instead of the plain one.
        val localConstructor = constructorRef ?:
        SearchResponseRoomEvents::class.java.getDeclaredConstructor(
                List::class.java,
                Int::class.javaObjectType,
                List::class.java,
                String::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorRef = it }
        return localConstructor.newInstance(
                results,
                count,
                highlights,
                nextBatch,
                mask1,
                null)
    }

    override fun toJson(writer: JsonWriter, value_: SearchResponseRoomEvents?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in declaration order; whether null fields appear as null or are left
        // out depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("results")
        nullableListOfSearchResponseItemAdapter.toJson(writer, value_.results)
        writer.name("count")
        nullableIntAdapter.toJson(writer, value_.count)
        writer.name("highlights")
        nullableListOfStringAdapter.toJson(writer, value_.highlights)
        writer.name("next_batch")
        nullableStringAdapter.toJson(writer, value_.nextBatch)
        writer.endObject()
    }
}

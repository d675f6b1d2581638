/*
 * Converts EventFilter to and from a JSON object with five keys, handing the int field and the
 * four string-list fields to adapters obtained from Moshi. fromJson matches each key by its
 * position in options, keeps the decoded value and clears one bit of a mask for every key it sees.
 * It then builds the object through a reflected constructor that takes that mask, so properties
 * absent from the JSON keep their Kotlin default values. The constructor is looked up on first use
 * and cached in constructorRef, and toJson writes all five keys back in a fixed order.
 */
package org.gallarel.android.sdk.internal.session.filter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
internal class EventFilterJsonAdapter(moshi: Moshi) : JsonAdapter<EventFilter>() {
    /**
     * selectName returns the index of the matched name in this list, so the order here must match
     * the numbered branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "limit",
            "senders",
            "not_senders",
            "types",
            "not_types")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "limit")
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(
            List::class.java, String::class.java), emptySet(), "senders")

    @Volatile
    private var constructorRef: Constructor<EventFilter>? = null

    override fun fromJson(reader: JsonReader): EventFilter {
        var limit: Int? = null
        var senders: List<String>? = null
        var notSenders: List<String>? = null
        var types: List<String>? = null
        var notTypes: List<String>? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null decodes to null and still clears the bit, so an explicit null
                    // replaces the property's default.
                    limit = nullableIntAdapter.fromJson(reader)
                    // For example, if only limit and types are present, bits 0 and 3 are cleared:
                    // -1 becomes 0xFFFFFFF6, which is -10.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    senders = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    notSenders = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    types = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    notTypes = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                -1 -> {
                    // Name unknown, skip it.
                    reader.skipName()
                    // The value of an unknown key must be consumed too, or the next
                    // hasNext/selectName would read it as a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<EventFilter>? = constructorRef
        return if (localConstructor == null) {
            // The parameter list is the five properties followed by an int mask and a
            // DefaultConstructorMarker, the form Kotlin generates for a constructor with default
            // arguments.
            val constructor = EventFilter::class.java.getDeclaredConstructor(Integer::class.java,
                    List::class.java, List::class.java, List::class.java, List::class.java, Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor
            // The marker argument is passed as null.
            constructor.newInstance(limit, senders, notSenders, types, notTypes, mask0, null)
        } else {
            localConstructor.newInstance(limit, senders, notSenders, types, notTypes, mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value: EventFilter?) {
        if (value == null) {
            // A null value is rejected here rather than written as a JSON null.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("limit")
        // Every key is written even when its value is null; whether the null appears in the output
        // depends on the writer's serializeNulls setting.
        nullableIntAdapter.toJson(writer, value.limit)
        writer.name("senders")
        nullableListOfStringAdapter.toJson(writer, value.senders)
        writer.name("not_senders")
        nullableListOfStringAdapter.toJson(writer, value.notSenders)
        writer.name("types")
        nullableListOfStringAdapter.toJson(writer, value.types)
        writer.name("not_types")
        nullableListOfStringAdapter.toJson(writer, value.notTypes)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(33).append("GeneratedJsonAdapter(").append("EventFilter").append(')').toString()
    }
}

/*
 * Converts FallbackTaskInfo to and from a JSON object with "type" and "order" keys using Moshi.
 * Reading walks the object's names, records in a bit mask whether "type" was seen, and builds the
 * instance through a cached reflective constructor that takes that mask. This lets an absent
 * "type" fall back to the class's own default. Writing always emits both keys in that order.
 */
package org.gallarel.android.sdk.internal.session.room.send.queue

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FallbackTaskInfoJsonAdapter(moshi: Moshi) : JsonAdapter<FallbackTaskInfo>() {
    /**
     * The position of each name here sets the selectName result, 0 or 1, that fromJson matches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "order")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "type")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(),
        "order")

    /**
     * Filled on first use; Volatile makes the cached constructor visible across threads, and a
     * race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FallbackTaskInfo>? = null

    override fun fromJson(reader: JsonReader): FallbackTaskInfo {
        var type: String? = null
        var order: Int? = null
        // All bits set means no defaultable parameter was supplied; reading "type" clears bit 0,
        // so -1 becomes -2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                        reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    order = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "order",
                        reader)
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<FallbackTaskInfo> = this.constructorRef
            ?: FallbackTaskInfo::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also
                    {
                this.constructorRef = it
            }
        // "order" has no default, so its absence throws here, while an explicit JSON null for
        // either key already threw inside the loop.
        return localConstructor.newInstance(type, order
            ?: throw Util.missingProperty("order", "order", reader), mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: FallbackTaskInfo?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("order")
        intAdapter.toJson(writer, value.order)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("FallbackTaskInfo").append(')')
    }
}

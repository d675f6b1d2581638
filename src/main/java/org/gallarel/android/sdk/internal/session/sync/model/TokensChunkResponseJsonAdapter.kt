/*
 * Converts TokensChunkResponse<T> to and from JSON for the one concrete T supplied in types. The
 * start and end keys share one String adapter, and chunk uses an adapter for a List of that
 * element type. fromJson tracks which keys are present in a three-bit mask and passes it to the
 * cached default-arguments constructor, so absent keys take their defaults. toJson always writes
 * all three keys.
 */
package org.gallarel.android.sdk.internal.session.sync.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

internal class TokensChunkResponseJsonAdapter<T>(moshi: Moshi, types: Array<Type>) : JsonAdapter<TokensChunkResponse<T>>() {
    /**
     * Runs before the property initializers below, so a wrong count fails here with a clear
     * message instead of an index error at types[0]. For TokensChunkResponse<Event>, types holds
     * just Event.
     */
    init {
        if (types.size != 1) {
            throw IllegalArgumentException(buildString {
                append("TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received "
                        + types.size) })
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("start", "end",
            "chunk")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "start")

    /**
     * The element type comes from types[0], so that type's adapter decides how each chunk entry is
     * read and written.
     */
    private val nullableListOfTNullableAnyAdapter: JsonAdapter<List<T>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, types[0]), emptySet(),
            "chunk")

    @Volatile
    private var constructorRef: Constructor<TokensChunkResponse<T>>? = null

    /**
     * 41 is the exact length of the result: 21 prefix characters, 19 for the class name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("TokensChunkResponse").append(')') }

    override fun fromJson(reader: JsonReader): TokensChunkResponse<T> {
        var result0: String? = null
        var result1: String? = null
        var result2: List<T>? = null
        // A cleared bit marks a parameter read from JSON; set bits make the constructor use its default
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    result0 = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4294967294.toInt()
                }
                1 -> {
                    // Reuses the start adapter, but bit 1 (mask -3) records end separately from
                    // start's bit 0.
                    result1 = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4294967293.toInt()
                }
                2 -> {
                    result2 = this.nullableListOfTNullableAnyAdapter.fromJson(reader)
                    // Clears bit 2. For example, JSON with only start and chunk leaves -1 & ~1 &
                    // ~4 = -6, so only end takes its default.
                    mask0 = mask0 and 4294967291.toInt()
                }
            }
        }
        reader.endObject()
        var localConstructorRef = this.constructorRef
        if (localConstructorRef == null) {
            // The raw class has no type argument, so the cast to
            // Constructor<TokensChunkResponse<T>> is unchecked. T is erased at runtime, and chunk
            // is passed as a plain List.
            @Suppress("UNCHECKED_CAST")
            val constructor = TokensChunkResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<TokensChunkResponse<T>>
            this.constructorRef = constructor
            localConstructorRef = constructor
        }
        return localConstructorRef.newInstance(result0, result1, result2, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: TokensChunkResponse<T>?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("start")
        this.nullableStringAdapter.toJson(writer, value_.start)
        writer.name("end")
        this.nullableStringAdapter.toJson(writer, value_.end)
        writer.name("chunk")
        this.nullableListOfTNullableAnyAdapter.toJson(writer, value_.chunk)
        writer.endObject()
    }
}

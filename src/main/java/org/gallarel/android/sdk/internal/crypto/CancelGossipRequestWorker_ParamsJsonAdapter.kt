/*
 * Converts CancelGossipRequestWorker.Params to and from a JSON object with four named fields,
 * using Moshi. Reading matches each name to its index in options, keeps the values in locals, and
 * then builds Params through a reflected constructor. That constructor takes a bitmask saying
 * which parameters fall back to their defaults. Writing emits all four fields in a fixed order.
 * The delegate adapters are fetched once at construction, and the constructor lookup is cached in
 * constructorRef.
 */
package org.gallarel.android.sdk.internal.crypto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.gallarel.android.sdk.internal.crypto.CancelGossipRequestWorker.Params
import java.lang.reflect.Constructor

class CancelGossipRequestWorker_ParamsJsonAdapter(moshi: Moshi) : JsonAdapter<Params>() {
    /**
     * The order of these names fixes the indices that selectName returns in fromJson, so
     * reordering them breaks the when branches.
     */
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of(
            "sessionId",
            "requestId",
            "recipients",
            "lastFailureMessage"
    )

    @JvmField
    val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "sessionId"
    )

    /**
     * The adapter is resolved for the nested Map<String, List<String>> type so that each recipient
     * keeps its list of strings.
     */
    @JvmField
    val mapOfStringListOfStringAdapter: JsonAdapter<Map<String, List<String>>> = moshi.adapter<Map<String, List<String>>>(
            Types.newParameterizedType(Map::class.java, String::class.java,
                    Types.newParameterizedType(List::class.java, String::class.java)),
            emptySet(),
            "recipients"
    )

    @JvmField
    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
            String::class.java,
            emptySet(),
            "lastFailureMessage"
    )

    /**
     * Volatile makes a constructor found by one thread visible to others; if two threads race, the
     * lookup just happens twice.
     */
    @Volatile
    @JvmField
    var constructorRef: Constructor<Params>? = null

    override fun fromJson(reader: JsonReader): Params {
        var bit0f0: String? = null
        var bit0f1: String? = null
        var bit0f2: Map<String, List<String>>? = null
        var bit0f3: String? = null
        // With every bit set, each defaultable parameter uses its default until its field is read.
        var constructorBitMask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field throws here instead of being stored.
                0 -> bit0f0 = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sessionId", "sessionId", reader)
                1 -> bit0f1 = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("requestId", "requestId", reader)
                2 -> bit0f2 = mapOfStringListOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("recipients", "recipients", reader)
                3 -> {
                    // Value present: clear its bit so the constructor keeps it instead of the default
                    bit0f3 = nullableStringAdapter.fromJson(reader)
                    // For example, -1 and 0xfffffff7 gives -9, which clears bit 3, the fourth
                    // parameter's position. A field that is present but null still clears the bit,
                    // so the null replaces the default.
                    constructorBitMask0 = constructorBitMask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // The signature is the four properties followed by the mask and the marker type; the
        // lookup runs only while constructorRef is null.
        val localConstructor = constructorRef ?: Params::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Map::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // Missing required fields are reported only after the whole object has been consumed. The
        // final null fills the marker slot.
        return localConstructor.newInstance(
                bit0f0
                        ?: throw Util.missingProperty("sessionId", "sessionId", reader),
                bit0f1
                        ?: throw Util.missingProperty("requestId", "requestId", reader),
                bit0f2
                        ?: throw Util.missingProperty("recipients", "recipients", reader),
                bit0f3,
                constructorBitMask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, params: Params?) {
        if (params == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        // Fields are written in the same order as options, although reading does not depend on
        // that order because selectName matches by name.
        writer.name("sessionId")
        stringAdapter.toJson(writer, params.sessionId)

        writer.name("requestId")
        stringAdapter.toJson(writer, params.requestId)

        writer.name("recipients")
        mapOfStringListOfStringAdapter.toJson(writer, params.recipients)

        writer.name("lastFailureMessage")
        nullableStringAdapter.toJson(writer, params.lastFailureMessage)

        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(54)
                .append("GeneratedJsonAdapter(")
                .append("CancelGossipRequestWorker.Params")
                .append(')')
                .toString()
    }
}

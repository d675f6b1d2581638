/*
 * Converts an EncryptedMessage to and from JSON with keys algorithm, sender_key and ciphertext.
 * fromJson reads the known keys through a String adapter and a Map<String, Any> adapter from the
 * supplied Moshi, and notes which keys were present in a mask. It builds the result through a
 * reflectively found constructor that defaults the missing properties. toJson writes the three
 * properties back under the same names.
 */
package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class EncryptedMessageJsonAdapter(moshi: Moshi) : JsonAdapter<EncryptedMessage>() {
    /**
     * Positions 0 to 2 here are the branch numbers matched in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("algorithm",
            "sender_key",
            "ciphertext")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "algorithm")

    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(),
            "cipherText")

    @Volatile
    private var constructorRef: Constructor<EncryptedMessage>? = null

    override fun fromJson(reader: JsonReader): EncryptedMessage {
        var algorithm: String? = null
        var senderKey: String? = null
        var cipherText: Map<String, Any>? = null
        // All bits start set, and algorithm, sender_key and ciphertext clear bits 0, 1 and 2.
        // Example: with only algorithm present the mask ends as 0xfffffffe, so senderKey and
        // cipherText take their default of null.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys other than these three are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    algorithm = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    senderKey = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    cipherText = nullableMapOfStringAnyAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Bits still set in the mask make the synthetic constructor use the default for that parameter
        @Suppress("UNCHECKED_CAST")
        var localConstructor: Constructor<EncryptedMessage>? = constructorRef
        if (localConstructor == null) {
            // Looked up once and kept in constructorRef. Its parameters are the three properties,
            // the Int mask and the marker type.
            localConstructor = EncryptedMessage::class.java.getDeclaredConstructor(String::class.java, String::class.java, Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }
        return localConstructor.newInstance(algorithm,
                senderKey,
                cipherText,
                mask,
                null)
    }

    override fun toJson(writer: JsonWriter, value: EncryptedMessage?) {
        // Null is rejected rather than written; wrap with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Null properties still reach the writer, which drops or keeps them according to its
        // serializeNulls setting.
        writer.beginObject()
        writer.name("algorithm")
        nullableStringAdapter.toJson(writer, value.algorithm)
        writer.name("sender_key")
        nullableStringAdapter.toJson(writer, value.senderKey)
        writer.name("ciphertext")
        nullableMapOfStringAnyAdapter.toJson(writer, value.cipherText)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(EncryptedMessage)"
    }
}

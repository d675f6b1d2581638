/*
 * Converts the JSON form of an EncryptedFileKey, with keys alg, ext, key_ops, kty and k, to and
 * from that type. fromJson reads each known key through a delegate adapter from the supplied Moshi
 * and records which keys appeared in a bit mask. It then builds the object through a constructor
 * found by reflection, which fills missing parameters with their defaults. That constructor is
 * looked up on the first decode and kept in constructorRef; toJson writes the five properties back
 * under the same names.
 */
package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EncryptedFileKeyJsonAdapter(moshi: Moshi) : JsonAdapter<EncryptedFileKey>() {
    /**
     * Index order must match the when branches in fromJson: alg is 0, ext 1, key_ops 2, kty 3 and
     * k 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("alg",
            "ext",
            "key_ops",
            "kty",
            "k")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "alg")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
            "ext")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "keyOps")

    @Volatile
    private var constructorRef: Constructor<EncryptedFileKey>? = null

    override fun fromJson(reader: JsonReader): EncryptedFileKey {
        var alg: String? = null
        var ext: Boolean? = null
        var keyOps: List<String>? = null
        var kty: String? = null
        var k: String? = null
        // All bits start set, and each key read clears its own bit, bit 0 for alg through bit 4
        // for k. Example: a body with only kty and k ends with bits 0 to 2 still set, so alg, ext
        // and keyOps take their defaults.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped with their values rather than failing the decode.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    alg = nullableStringAdapter.fromJson(reader)
                    // A key given as JSON null still clears its bit, so null is passed instead of
                    // the default. A repeated key overwrites the earlier value.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    ext = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    keyOps = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    kty = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    k = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // Bits still set in the mask make the synthetic constructor use the default for that parameter
        @Suppress("UNCHECKED_CAST")
        var localConstructor: Constructor<EncryptedFileKey>? = constructorRef
        if (localConstructor == null) {
            // Parameters are the five properties, then the Int mask and the marker type;
            // newInstance passes null for the marker.
            localConstructor = EncryptedFileKey::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaObjectType, List::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }
        return localConstructor.newInstance(alg,
                ext,
                keyOps,
                kty,
                k,
                mask,
                null)
    }

    override fun toJson(writer: JsonWriter, value: EncryptedFileKey?) {
        // Null is rejected; callers needing null output must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Null properties are still named here, and the writer's serializeNulls setting decides
        // whether they appear.
        writer.beginObject()
        writer.name("alg")
        nullableStringAdapter.toJson(writer, value.alg)
        writer.name("ext")
        nullableBooleanAdapter.toJson(writer, value.ext)
        writer.name("key_ops")
        nullableListOfStringAdapter.toJson(writer, value.keyOps)
        writer.name("kty")
        nullableStringAdapter.toJson(writer, value.kty)
        writer.name("k")
        nullableStringAdapter.toJson(writer, value.k)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(EncryptedFileKey)"
    }
}

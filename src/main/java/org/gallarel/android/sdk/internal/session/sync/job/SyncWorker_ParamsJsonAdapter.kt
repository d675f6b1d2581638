/*
 * Converts SyncWorker.Params to and from a JSON object with the keys sessionId, timeout, delay,
 * periodic and lastFailureMessage. fromJson reads the keys in any order into locals and records in
 * an int mask which optional keys appeared. It then builds the object through the class's
 * default-argument constructor, so absent keys take the class's own defaults. toJson writes all
 * five keys in a fixed order. The reflective constructor is looked up once and kept in
 * constructorRef for later reads.
 */
package org.gallarel.android.sdk.internal.session.sync.job

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class SyncWorker_ParamsJsonAdapter(moshi: Moshi) : JsonAdapter<SyncWorker.Params>() {

    /**
     * The position of each name here is the value selectName returns, so this order must match the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sessionId",
            "timeout",
            "delay",
            "periodic",
            "lastFailureMessage")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(),
            "sessionId")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(),
            "timeout")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(),
            "periodic")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(),
            "lastFailureMessage")

    @Volatile
    private var constructorRef: Constructor<SyncWorker.Params>? = null

    override fun fromJson(reader: JsonReader): SyncWorker.Params {
        var sessionId: String? = null
        var timeout: Long = 0L
        var delay: Long = 0L
        var periodic: Boolean = false
        var lastFailureMessage: String? = null
        // All bits start set, and each optional key read clears its bit: timeout is bit 1, delay
        // bit 2, periodic bit 3 and lastFailureMessage bit 4. A bit left set makes the constructor
        // use that parameter's default. For example, JSON holding only sessionId and periodic
        // gives -1 and ~8 = -9 (0xfffffff7).
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    sessionId = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails here, while an absent key is caught after the
                    // loop instead.
                    if (sessionId == null) {
                        throw Util.unexpectedNull("sessionId", "sessionId",
                                reader)
                    }
                }
                1 -> {
                    // An explicit null is rejected even though leaving the key out is allowed. A
                    // repeated key overwrites the earlier value.
                    timeout = longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("timeout", "timeout",
                                    reader)

                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    delay = longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("delay", "delay", reader)

                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    periodic = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("periodic", "periodic",
                                    reader)

                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    // Null is accepted and still clears the bit, so an explicit null replaces
                    // whatever default the class gives.
                    lastFailureMessage = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // The constructor is looked up by its five field types plus the int mask and the marker
        // type. The marker argument is passed as null.
        @Suppress("UNCHECKED_CAST")
        val localConstructorRef = this.constructorRef
                ?: SyncWorker.Params::class.java.getDeclaredConstructor(String::class.java, Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        // sessionId has no mask bit, so a missing key throws here rather than falling back to a
        // default.
        return localConstructorRef.newInstance(sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
                timeout, delay, periodic, lastFailureMessage, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: SyncWorker.Params?) {
        // Null input fails, so callers that need null handling must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sessionId")
        stringAdapter.toJson(writer, value.sessionId)
        writer.name("timeout")
        longAdapter.toJson(writer, value.timeout)
        writer.name("delay")
        longAdapter.toJson(writer, value.delay)
        writer.name("periodic")
        booleanAdapter.toJson(writer, value.periodic)
        writer.name("lastFailureMessage")
        nullableStringAdapter.toJson(writer, value.lastFailureMessage)
        writer.endObject()
    }

    override fun toString(): String {
        // 39 is the exact length of the result: 21 characters of prefix, 17 for SyncWorker.Params
        // and 1 for the parenthesis.
        return buildString(39) {
            append("GeneratedJsonAdapter(").append("SyncWorker.Params").append(')')
        }
    }
}

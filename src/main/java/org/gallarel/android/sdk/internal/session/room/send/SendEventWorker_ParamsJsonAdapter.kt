/*
 * Converts SendEventWorker.Params to and from a JSON object with Moshi. fromJson reads the four
 * named fields in any order, then builds Params through a reflective constructor that also takes a
 * bitmask of which optional fields were present, so absent ones keep their Kotlin defaults. toJson
 * writes all four fields in a fixed order. The looked-up constructor is cached in a field shared
 * across calls.
 */
package org.gallarel.android.sdk.internal.session.room.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SendEventWorker_ParamsJsonAdapter(
        moshi: Moshi
) : JsonAdapter<SendEventWorker.Params>() {
    /**
     * The position of each name here is the index selectName returns, matching fromJson's when
     * branches 0 to 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sessionId", "lastFailureMessage", "eventId", "isEncrypted")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "sessionId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "lastFailureMessage")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isEncrypted")

    /**
     * Volatile so a constructor found by one thread is seen by others; concurrent first calls may
     * each look it up, which only repeats work.
     */
    @Volatile
    private var constructorRef: Constructor<SendEventWorker.Params>? = null

    override fun fromJson(reader: JsonReader): SendEventWorker.Params {
        var sessionId: String? = null
        var lastFailureMessage: String? = null
        var eventId: String? = null
        var isEncrypted: Boolean? = null
        // All bits set means every defaultable parameter uses its default; reading an optional
        // field clears its own bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present-but-null value is rejected here, while an absent field is rejected
                // later at construction.
                0 -> sessionId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sessionId", "sessionId", reader)
                1 -> {
                    lastFailureMessage = nullableStringAdapter.fromJson(reader)
                    // Clears bit 1 (value 2), the parameter position of lastFailureMessage, so -1
                    // becomes -3; this happens even when the JSON value is null, so an explicit
                    // null replaces the default.
                    mask0 = mask0 and 0xfffffffdL.toInt()
                }
                2 -> eventId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("eventId", "eventId", reader)
                3 -> {
                    isEncrypted = nullableBooleanAdapter.fromJson(reader)
                    // Clears bit 3 (value 8), isEncrypted's parameter position; with both optional
                    // fields read, -1 becomes -11.
                    mask0 = mask0 and 0xfffffff7L.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reflectively invoke the synthetic defaults constructor.
        var localConstructor = constructorRef
        if (localConstructor == null) {
            // The parameter list is the four fields followed by the Int mask and the marker type
            // that Kotlin adds to its defaults constructor.
            localConstructor = SendEventWorker.Params::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = localConstructor
        }
        // Missing required fields are reported only here, after the whole object has been
        // consumed.
        return localConstructor!!.newInstance(
                sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
                lastFailureMessage,
                eventId ?: throw Util.missingProperty("eventId", "eventId", reader),
                isEncrypted,
                mask0,
                // Default constructor marker
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: SendEventWorker.Params?) {
        // Null is refused rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sessionId")
        stringAdapter.toJson(writer, value.sessionId)
        writer.name("lastFailureMessage")
        nullableStringAdapter.toJson(writer, value.lastFailureMessage)
        writer.name("eventId")
        stringAdapter.toJson(writer, value.eventId)
        writer.name("isEncrypted")
        nullableBooleanAdapter.toJson(writer, value.isEncrypted)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "SendEventWorker.Params" + ")"
    }
}

/*
 * Converts call hangup content between JSON objects and CallHangupContent through Moshi, handing
 * each field to a sub-adapter obtained once from the Moshi instance. fromJson reads call_id,
 * version and reason in any order and skips other keys. It records in a bit mask which optional
 * keys appeared, then builds the object through a cached reflective constructor that takes that
 * mask. toJson writes the three keys back in a fixed order.
 */
package org.gallarel.android.sdk.api.session.room.model.call

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
class CallHangupContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CallHangupContent>() {
    /**
     * selectName returns the position of a key in this list, so 0, 1 and 2 in fromJson mean
     * call_id, version and reason.
     */
    private val options: Options = Options.of("call_id", "version", "reason")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "callId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "version")

    private val nullableReasonAdapter: JsonAdapter<CallHangupContent.Reason?> =
            moshi.adapter(CallHangupContent.Reason::class.java, emptySet(), "reason")

    /**
     * Holds the constructor found on the first read. Concurrent first reads may each look it up
     * and store it, and any one of them works.
     */
    @Volatile
    private var constructorRef: Constructor<CallHangupContent>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CallHangupContent)"

    override fun fromJson(reader: JsonReader): CallHangupContent {
        var reason: CallHangupContent.Reason? = null
        var version: Int = 0
        var callId: String? = null
        // All bits start set. A cleared bit tells the constructor to use the read value, and a set
        // bit lets it fall back to the parameter's default. For {"call_id":"a","version":2} only
        // bit 0x2 is cleared, giving -3, so reason is left to its default.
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
                    // A JSON null for call_id fails here, while an absent call_id fails later at
                    // construction.
                    callId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("callId", "call_id", reader)
                }
                1 -> {
                    // version is a primitive, so a JSON null is rejected instead of becoming a
                    // value. The 0 above is passed only when the key is absent, and then its mask
                    // bit is still set.
                    version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    // An explicit null reason clears the mask bit too, so the object gets null
                    // rather than the default reason.
                    reason = nullableReasonAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
            }
        }
        reader.endObject()
        val localConstructor = constructorRef
        return if (localConstructor == null) {
            val constructor = CallHangupContent::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, CallHangupContent.Reason::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            // Arguments follow the declared parameters, then the mask, then null for the marker
            // slot.
            constructor.newInstance(callId ?: throw Util.missingProperty("callId", "call_id",
                    reader),
                    version,
                    reason,
                    mask0,
                    null)
        } else {
            localConstructor.newInstance(callId ?: throw Util.missingProperty("callId", "call_id",
                    reader),
                    version,
                    reason,
                    mask0,
                null)
        }
    }

    /**
     * Every key is written, in the order call_id, version, reason. A null reason drops its key
     * when the writer does not serialize nulls.
     */
    override fun toJson(writer: JsonWriter, value: CallHangupContent?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("call_id")
        stringAdapter.toJson(writer, value.callId)
        writer.name("version")
        intAdapter.toJson(writer, value.version)
        writer.name("reason")
        nullableReasonAdapter.toJson(writer, value.reason)
        writer.endObject()
    }
}

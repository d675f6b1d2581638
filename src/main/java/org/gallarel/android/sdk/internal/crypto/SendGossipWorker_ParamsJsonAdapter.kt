/*
 * Converts SendGossipWorker.Params to and from a JSON object with six string fields using Moshi.
 * fromJson reads each known field into a local variable, then builds Params through its
 * default-argument constructor. That constructor is found by reflection once and cached in
 * constructorRef, and it gets a bit mask saying which defaults to apply. toJson writes the same
 * six names in a fixed order.
 */
package org.gallarel.android.sdk.internal.crypto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import org.gallarel.android.sdk.internal.crypto.SendGossipWorker.Params

internal class SendGossipWorker_ParamsJsonAdapter(moshi: Moshi) : JsonAdapter<Params>() {
    /**
     * The position of each name here is the case number selectName returns in fromJson, so
     * reordering these names means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "sessionId", "secretValue", "requestUserId", "requestDeviceId", "requestId",
            "lastFailureMessage")
    /**
     * Used for sessionId and secretValue, which fromJson requires to be present and non-null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "sessionId")
    /**
     * Used for the four optional fields, which accept JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "requestUserId")

    @Volatile
    private var constructorRef: Constructor<Params>? = null

    override fun fromJson(reader: JsonReader): Params {
        var sessionId: String? = null
        var secretValue: String? = null
        var requestUserId: String? = null
        var requestDeviceId: String? = null
        var requestId: String? = null
        var lastFailureMessage: String? = null
        // Every bit starts set, which tells the constructor to use a default; a bit is cleared
        // only for a parameter read from the JSON. When lastFailureMessage is present, -1 becomes
        // -33.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the last value read overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their values so the reader stays
                    // positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "sessionId", "sessionId", reader)
                }
                1 -> {
                    secretValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "secretValue", "secretValue", reader)
                }
                2 -> {
                    requestUserId = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    requestDeviceId = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    requestId = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    lastFailureMessage = nullableStringAdapter.fromJson(reader)
                    // Clear bit 5 so the default value of lastFailureMessage is not applied
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // The lookup signature is the six String parameters followed by the Int mask and
        // DefaultConstructorMarker, which is the shape of Kotlin's default-argument constructor.
        val localConstructor: Constructor<Params>? = this.constructorRef ?: Params::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java).also { this.constructorRef = it }
        val localConstructorVal = localConstructor!!
        // A required field absent from the JSON fails here, only after the whole object has been
        // read; the trailing null fills the marker parameter.
        val result = localConstructorVal.newInstance(
                sessionId ?: throw Util.missingProperty("sessionId", "sessionId",
                        reader),
                secretValue ?: throw Util.missingProperty("secretValue", "secretValue",
                        reader),
                requestUserId,
                requestDeviceId,
                requestId,
                lastFailureMessage,
                mask0,
                null)

        return result
    }

    override fun toJson(writer: JsonWriter, value: Params?) {
        // A null Params cannot be written directly; callers that need null must wrap this adapter
        // with nullSafe.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six fields are written even when null, in the same order as options.
        writer.beginObject()
        writer.name("sessionId")
        stringAdapter.toJson(writer, value.sessionId)
        writer.name("secretValue")
        stringAdapter.toJson(writer, value.secretValue)
        writer.name("requestUserId")
        nullableStringAdapter.toJson(writer, value.requestUserId)
        writer.name("requestDeviceId")
        nullableStringAdapter.toJson(writer, value.requestDeviceId)
        writer.name("requestId")
        nullableStringAdapter.toJson(writer, value.requestId)
        writer.name("lastFailureMessage")
        nullableStringAdapter.toJson(writer, value.lastFailureMessage)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(45) {
            append("GeneratedJsonAdapter(").append("SendGossipWorker.Params")
            append(')')
        }
    }
}

/*
 * Converts SendGossipRequestWorker.Params to and from a JSON object with the keys sessionId,
 * keyShareRequest, secretShareRequest and lastFailureMessage, using one Moshi adapter per field
 * type. Reading matches each key against a prebuilt options table, gathers values in locals, then
 * builds the object through a reflected constructor that also takes a bitmask of which optional
 * keys appeared, so absent ones keep their declared defaults. That constructor is looked up once
 * and cached for later reads. Writing emits all four keys in a fixed order.
 */
package org.gallarel.android.sdk.internal.crypto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("NullableBooleanElvis", "ClassName", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier", "unused")
internal class SendGossipRequestWorker_ParamsJsonAdapter(moshi: Moshi) :
        JsonAdapter<SendGossipRequestWorker.Params>() {
    /**
     * The order here fixes the indexes 0 to 3 that selectName returns in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sessionId", "keyShareRequest",
            "secretShareRequest", "lastFailureMessage")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "sessionId")

    private val nullableOutgoingRoomKeyRequestAdapter: JsonAdapter<OutgoingRoomKeyRequest?> =
            moshi.adapter(OutgoingRoomKeyRequest::class.java, emptySet(), "keyShareRequest")

    private val nullableOutgoingSecretRequestAdapter: JsonAdapter<OutgoingSecretRequest?> =
            moshi.adapter(OutgoingSecretRequest::class.java, emptySet(), "secretShareRequest")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "lastFailureMessage")

    /**
     * Filled by the first fromJson and volatile so other threads see it; a race only repeats the
     * lookup and stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<SendGossipRequestWorker.Params>? = null

    override fun fromJson(reader: JsonReader): SendGossipRequestWorker.Params {
        var sessionId: String? = null
        var keyShareRequest: OutgoingRoomKeyRequest? = null
        var secretShareRequest: OutgoingSecretRequest? = null
        var lastFailureMessage: String? = null
        // Each set bit asks the constructor to use that parameter's default, so -1 means every
        // optional field defaults until its key is read; bit 0 (sessionId) is never cleared
        // because its value is always passed.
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
                    sessionId = stringAdapter.fromJson(reader)
                    // An explicit JSON null for sessionId fails here, while a missing key fails
                    // later at construction.
                    if (sessionId == null) {
                        throw Util.unexpectedNull("sessionId", "sessionId", reader)
                    }
                }
                1 -> {
                    keyShareRequest = nullableOutgoingRoomKeyRequestAdapter.fromJson(reader)
                    // Clears bit 1 so keyShareRequest counts as supplied even when the JSON held
                    // null. For input with only sessionId and lastFailureMessage, mask ends at
                    // 0xfffffff7, so keyShareRequest and secretShareRequest take their defaults.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    secretShareRequest = nullableOutgoingSecretRequestAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    lastFailureMessage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        val localConstructorRef = constructorRef
        constructorRef = if (localConstructorRef == null) {
            // The parameters follow Kotlin's default-argument constructor: the four fields, then
            // the int mask, then the marker type.
            SendGossipRequestWorker.Params::class.java.getDeclaredConstructor(
                    String::class.java, OutgoingRoomKeyRequest::class.java,
                    OutgoingSecretRequest::class.java, String::class.java, Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
        } else {
            localConstructorRef
        }
        // The trailing null fills the marker parameter.
        return constructorRef!!.newInstance(
                sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
                keyShareRequest,
                secretShareRequest,
                lastFailureMessage,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: SendGossipRequestWorker.Params?) {
        // A null Params is rejected instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sessionId")
        stringAdapter.toJson(writer, value.sessionId)
        writer.name("keyShareRequest")
        nullableOutgoingRoomKeyRequestAdapter.toJson(writer, value.keyShareRequest)
        writer.name("secretShareRequest")
        nullableOutgoingSecretRequestAdapter.toJson(writer, value.secretShareRequest)
        writer.name("lastFailureMessage")
        nullableStringAdapter.toJson(writer, value.lastFailureMessage)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(52) {
            append("GeneratedJsonAdapter(").append("SendGossipRequestWorker.Params").append(')')
        }
    }
}

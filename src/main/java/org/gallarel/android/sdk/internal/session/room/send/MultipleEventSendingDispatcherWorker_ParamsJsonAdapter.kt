/*
 * Converts MultipleEventSendingDispatcherWorker.Params to and from a JSON object with the keys
 * sessionId, localEchoIds, isEncrypted and lastFailureMessage. Each value is read or written by a
 * type adapter taken from the Moshi instance when this adapter is built. Reading collects the
 * fields, then creates Params through a constructor that takes a default mask, found by reflection
 * once and cached in constructorRef.
 */
package org.gallarel.android.sdk.internal.session.room.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MultipleEventSendingDispatcherWorker_ParamsJsonAdapter(moshi: Moshi) : JsonAdapter<MultipleEventSendingDispatcherWorker.Params>() {
    /**
     * The order of the keys sets the indices that selectName returns in fromJson: 0 for sessionId
     * up to 3 for lastFailureMessage.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sessionId", "localEchoIds",
            "isEncrypted", "lastFailureMessage")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "sessionId")

    private val listOfLocalEchoIdentifiersAdapter: JsonAdapter<List<LocalEchoIdentifiers>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, LocalEchoIdentifiers::class.java),
            emptySet(), "localEchoIds")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "isEncrypted")

    /**
     * lastFailureMessage is the only key whose JSON null is accepted; a null for any other key
     * throws in fromJson.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "lastFailureMessage")

    @Volatile
    private var constructorRef: Constructor<MultipleEventSendingDispatcherWorker.Params>? = null

    override fun toString(): String {
        return buildString(65) {
            append("GeneratedJsonAdapter(").append("MultipleEventSendingDispatcherWorker.Params").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): MultipleEventSendingDispatcherWorker.Params {
        // Each set bit tells the constructor to use the default for that parameter, so starting at
        // -1 gives an absent lastFailureMessage the Params default.
        var mask0 = -1
        var sessionId: String? = null
        var localEchoIds: List<LocalEchoIdentifiers>? = null
        var isEncrypted: Boolean? = null
        var lastFailureMessage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId",
                        "sessionId", reader)
                1 -> localEchoIds = listOfLocalEchoIdentifiersAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("localEchoIds", "localEchoIds", reader)
                2 -> isEncrypted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEncrypted",
                        "isEncrypted", reader)
                // 0xfffffff7 clears only bit 3, matching the fourth parameter, so -1 becomes -9.
                3 -> {
                    lastFailureMessage = nullableStringAdapter.fromJson(reader)
                    // Clear the default-value bit so the given lastFailureMessage is used
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // The signature is the four fields, then the Int mask, then the marker type.
        val localConstructor = this.constructorRef
                ?: MultipleEventSendingDispatcherWorker.Params::class.java.getDeclaredConstructor(String::class.java,
                List::class.java, Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // A required key that was never seen throws missingProperty here, while an explicit null
        // already threw unexpectedNull; the final null fills the marker slot.
        return localConstructor.newInstance(
                sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
                localEchoIds ?: throw Util.missingProperty("localEchoIds", "localEchoIds", reader),
                isEncrypted ?: throw Util.missingProperty("isEncrypted", "isEncrypted", reader),
                lastFailureMessage,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: MultipleEventSendingDispatcherWorker.Params?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sessionId")
        stringAdapter.toJson(writer, value.sessionId)
        writer.name("localEchoIds")
        listOfLocalEchoIdentifiersAdapter.toJson(writer, value.localEchoIds)
        writer.name("isEncrypted")
        booleanAdapter.toJson(writer, value.isEncrypted)
        // This key is always named, and whether a null value is then emitted depends on the
        // writer's serializeNulls setting.
        writer.name("lastFailureMessage")
        nullableStringAdapter.toJson(writer, value.lastFailureMessage)
        writer.endObject()
    }
}

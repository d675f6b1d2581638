/*
 * Converts SendRelationWorker.Params to and from a JSON object whose keys are sessionId, roomId,
 * eventId, relationType and lastFailureMessage. fromJson reads the keys in any order into locals
 * and tracks which optional keys it saw in a bitmask. It then builds the object through the
 * class's defaults constructor, which it finds once by reflection and caches in constructorRef.
 * toJson writes all five keys in a fixed order.
 */
package org.gallarel.android.sdk.internal.session.room.relation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class SendRelationWorker_ParamsJsonAdapter(moshi: Moshi) :
    JsonAdapter<SendRelationWorker.Params>() {
    /**
     * The key order fixes the indexes that selectName returns, so the when branches in fromJson
     * depend on it.
     */
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("sessionId", "roomId",
            "eventId", "relationType", "lastFailureMessage")

    @JvmField
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "sessionId")

    @JvmField
    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "relationType")

    /**
     * Found on the first fromJson call and reused after that. Concurrent first calls may each look
     * it up, and the last one stored is kept.
     */
    @Volatile
    @JvmField
    var constructorRef: Constructor<SendRelationWorker.Params>? = null

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("SendRelationWorker.Params").append(')') }

    override fun fromJson(reader: JsonReader): SendRelationWorker.Params {
        // Every bit starts set. A set bit tells the defaults constructor to use the declared
        // default for that parameter. Seeing a key clears that key's bit.
        var localInt2 = -1
        var localString1: String? = null
        var localString2: String? = null
        var localString3: String? = null
        var localString4: String? = null
        var localString5: String? = null

        // <editor-fold desc="Generated fromJson implementation">
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1. If a key appears twice, the later value replaces the earlier
            // one.
            when (reader.selectName(this.options)) {
                0 -> {
                    // Never null
                    localString1 = this.stringAdapter.fromJson(reader)
                    if (localString1 == null) throw Util.unexpectedNull("sessionId",
                            "sessionId", reader)

                }
                1 -> {
                    // Never null
                    localString2 = this.stringAdapter.fromJson(reader)
                    if (localString2 == null) throw Util.unexpectedNull("roomId",
                            "roomId", reader)

                }
                2 -> {
                    // Never null
                    localString3 = this.stringAdapter.fromJson(reader)
                    if (localString3 == null) throw Util.unexpectedNull("eventId",
                            "eventId", reader)

                }
                3 -> {
                    localString4 = this.nullableStringAdapter.fromJson(reader)
                    // Clears bit 3 (value 8) for the fourth parameter. If only relationType is
                    // present, the mask is 0xFFFFFFF7, so lastFailureMessage still takes its
                    // default.
                    localInt2 = localInt2 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    localString5 = this.nullableStringAdapter.fromJson(reader)
                    // Clears bit 4 (value 16) for the fifth parameter, so an explicit null here
                    // overrides the default.
                    localInt2 = localInt2 and 0xFFFFFFEF.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reflectively invoke the synthetic defaults constructor...
        val constructorLocal: Constructor<SendRelationWorker.Params> = this.constructorRef ?:
        SendRelationWorker.Params::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // A required key that never appeared throws missingProperty. A key present with a null
        // value already threw unexpectedNull inside the loop.
        return constructorLocal.newInstance(localString1 ?: throw Util.missingProperty("sessionId", "sessionId", reader),
                localString2 ?: throw Util.missingProperty("roomId", "roomId", reader),
                localString3 ?: throw Util.missingProperty("eventId", "eventId", reader),
                localString4,
                localString5,
                localInt2, null)
        // </editor-fold>
    }

    override fun toJson(writer: JsonWriter, value_: SendRelationWorker.Params?) {
        // Nulls must be handled outside this adapter, so a null value is rejected here.
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sessionId")
        this.stringAdapter.toJson(writer, value_.sessionId)
        writer.name("roomId")
        this.stringAdapter.toJson(writer, value_.roomId)
        writer.name("eventId")
        this.stringAdapter.toJson(writer, value_.eventId)
        writer.name("relationType")
        // The two optional values go through the nullable adapter, so a null is passed to the
        // writer instead of throwing.
        this.nullableStringAdapter.toJson(writer, value_.relationType)
        writer.name("lastFailureMessage")
        this.nullableStringAdapter.toJson(writer, value_.lastFailureMessage)
        writer.endObject()
    }
}

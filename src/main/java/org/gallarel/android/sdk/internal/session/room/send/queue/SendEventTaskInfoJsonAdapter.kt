/*
 * Converts SendEventTaskInfo to and from a JSON object with the keys type, localEchoId, encrypt
 * and order. Reading matches each key against a fixed names table and decodes it with one of three
 * delegate adapters. It records in a bit mask whether type was seen, then builds the object
 * through a cached reflective constructor that takes the mask, so an absent type gets its declared
 * default. Writing emits all four keys in a fixed order.
 */
package org.gallarel.android.sdk.internal.session.room.send.queue

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SendEventTaskInfoJsonAdapter(moshi: Moshi) : JsonAdapter<SendEventTaskInfo>() {
    /**
     * The index of each name here is the case number selectName returns in fromJson, so reordering
     * the names means changing the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "localEchoId", "encrypt", "order")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "encrypt")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "order")

    @Volatile
    private var constructorRef: Constructor<SendEventTaskInfo>? = null

    public override fun fromJson(reader: JsonReader): SendEventTaskInfo {
        reader.beginObject()
        var type: String? = null
        var localEchoId: String? = null
        var encrypt: Boolean? = null
        var order: Int? = null
        // Bit 0 stays set while "type" is absent so the constructor falls back to its default value
        var mask0: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                    // Clearing bit 0 tells the constructor that type was supplied, so the mask
                    // goes from -1 to -2.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> localEchoId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("localEchoId", "localEchoId", reader)
                // Absent and explicit null both leave encrypt as null.
                2 -> encrypt = nullableBooleanAdapter.fromJson(reader)
                3 -> order = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "order", reader)
            }
        }
        reader.endObject()
        val localConstructorRef = constructorRef
                ?: SendEventTaskInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        // localEchoId and order are required and throw if missing; mask0 and the trailing null
        // fill the constructor's default-mask and marker parameters.
        return localConstructorRef.newInstance(type, localEchoId ?: throw Util.missingProperty("localEchoId", "localEchoId", reader), encrypt, order ?: throw Util.missingProperty("order", "order", reader), mask0, null)
    }

    /**
     * Rejects a null value; encrypt is still written when null, through its nullable adapter.
     */
    public override fun toJson(writer: JsonWriter, value: SendEventTaskInfo?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("localEchoId")
        stringAdapter.toJson(writer, value.localEchoId)
        writer.name("encrypt")
        nullableBooleanAdapter.toJson(writer, value.encrypt)
        writer.name("order")
        intAdapter.toJson(writer, value.order)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(39) {
            append("GeneratedJsonAdapter(")
            append("SendEventTaskInfo")
            append(')')
        }
    }
}

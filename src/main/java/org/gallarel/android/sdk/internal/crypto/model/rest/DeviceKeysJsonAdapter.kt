/*
 * Converts DeviceKeys to and from a JSON object with the keys user_id, device_id, algorithms, keys
 * and signatures, passing each value to a nested adapter taken from the Moshi instance given at
 * construction. fromJson gathers values into local variables while it scans and builds DeviceKeys
 * only after the closing brace, so the order of keys in the input does not matter. toJson writes
 * the same five names in a fixed order.
 */
package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DeviceKeysJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceKeys>() {
    /**
     * Each name's position is the index that selectName returns, and the branches in fromJson
     * depend on this order, with user_id as 0 and signatures as 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_id", "device_id", "algorithms",
            "keys", "signatures")

    /**
     * One String adapter is used for both user_id and device_id; the last argument is a property
     * name given to Moshi, not a JSON key.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "userId")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java,
                    String::class.java), emptySet(), "algorithms")

    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
            moshi.adapter<Map<String, String>?>(Types.newParameterizedType(Map::class.java,
                    String::class.java, String::class.java), emptySet(), "keys")

    private val nullableMapOfStringMapOfStringStringAdapter:
            JsonAdapter<Map<String, Map<String, String>>?> =
            moshi.adapter<Map<String, Map<String, String>>?>(Types.newParameterizedType(Map::class.java,
                    String::class.java, Types.newParameterizedType(Map::class.java, String::class.java,
                    String::class.java)), emptySet(), "signatures")

    override fun fromJson(reader: JsonReader): DeviceKeys {
        var userId: String? = null
        var deviceId: String? = null
        var algorithms: List<String>? = null
        var keys: Map<String, String>? = null
        var signatures: Map<String, Map<String, String>>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A user_id that is present but null fails here with unexpectedNull, while a
                    // missing one fails later with missingProperty, so the two errors stay
                    // distinct.
                    userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "user_id",
                            reader)
                }
                1 -> {
                    deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId", "device_id",
                            reader)
                }
                2 -> {
                    // Unlike the two ids, a JSON null is accepted and leaves the field null; if a
                    // key appears twice, the later value overwrites the earlier one.
                    algorithms = nullableListOfStringAdapter.fromJson(reader)
                }
                3 -> {
                    keys = nullableMapOfStringStringAdapter.fromJson(reader)
                }
                4 -> {
                    signatures = nullableMapOfStringMapOfStringStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be skipped so the reader is positioned on
                    // the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required ids are checked only after endObject, so for {"device_id":"X"} the whole
        // object is read and then missingProperty is thrown for user_id.
        return DeviceKeys(
                userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
                deviceId = deviceId ?: throw Util.missingProperty("deviceId", "device_id", reader),
                algorithms = algorithms,
                keys = keys,
                signatures = signatures
        )
    }

    override fun toJson(writer: JsonWriter, value: DeviceKeys?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_id")
        stringAdapter.toJson(writer, value.userId)
        writer.name("device_id")
        stringAdapter.toJson(writer, value.deviceId)
        writer.name("algorithms")
        nullableListOfStringAdapter.toJson(writer, value.algorithms)
        writer.name("keys")
        nullableMapOfStringStringAdapter.toJson(writer, value.keys)
        writer.name("signatures")
        nullableMapOfStringMapOfStringStringAdapter.toJson(writer, value.signatures)
        writer.endObject()
    }

    /**
     * The capacity 32 is the exact length of the result: GeneratedJsonAdapter( has 21 characters,
     * DeviceKeys has 10 and the closing parenthesis adds 1.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("DeviceKeys").append(')')
    }
}

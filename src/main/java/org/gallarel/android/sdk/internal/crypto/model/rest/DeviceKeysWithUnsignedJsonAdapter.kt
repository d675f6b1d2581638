/*
 * Converts DeviceKeysWithUnsigned to and from JSON, handling the five DeviceKeys fields plus an
 * optional unsigned object. fromJson gathers values into local variables while it scans and uses a
 * bit mask to record whether unsigned was read. After the object closes, it builds the result
 * through the defaults-aware Kotlin constructor, which is looked up by reflection and cached in
 * constructorRef. toJson writes all six names in a fixed order.
 */
package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeviceKeysWithUnsignedJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceKeysWithUnsigned>() {
    /**
     * Each name's index is what selectName returns, so branch 5 in fromJson handles unsigned.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_id", "device_id", "algorithms",
            "keys", "signatures", "unsigned")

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

    /**
     * Both reading and writing accept null for the nested UnsignedDeviceInfo.
     */
    private val nullableUnsignedDeviceInfoAdapter: JsonAdapter<UnsignedDeviceInfo?> =
            moshi.adapter<UnsignedDeviceInfo?>(UnsignedDeviceInfo::class.java, emptySet(), "unsigned")

    /**
     * Volatile makes a constructor stored by one thread visible to the others; if several threads
     * make the first call at once, each may do the lookup and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<DeviceKeysWithUnsigned>? = null

    /**
     * The capacity 44 is the exact result length: 21 characters for GeneratedJsonAdapter(, 22 for
     * DeviceKeysWithUnsigned and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("DeviceKeysWithUnsigned").append(')')
    }

    override fun fromJson(reader: JsonReader): DeviceKeysWithUnsigned {
        var userId: String? = null
        var deviceId: String? = null
        var algorithms: List<String>? = null
        var keys: Map<String, String>? = null
        var signatures: Map<String, Map<String, String>>? = null
        var unsigned: UnsignedDeviceInfo? = null
        // Starting at -1 sets every bit, which means every defaulted parameter takes its default;
        // only bit 5 (0x20), which belongs to unsigned as the sixth parameter, is ever cleared.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "user_id",
                            reader)
                }
                1 -> {
                    deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId", "device_id",
                            reader)
                }
                2 -> algorithms = nullableListOfStringAdapter.fromJson(reader)
                3 -> keys = nullableMapOfStringStringAdapter.fromJson(reader)
                4 -> signatures = nullableMapOfStringMapOfStringStringAdapter.fromJson(reader)
                // The bit is cleared even when the JSON value is null, so mask0 changes from -1 to
                // -33 and the constructor uses the value that was read instead of the default.
                5 -> {
                    unsigned = nullableUnsignedDeviceInfoAdapter.fromJson(reader)
                    // Clear the default bit of "unsigned" since a value was read.
                    mask0 = mask0 and 0x00000020.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The lookup names the six property types, then an int for the mask and then the marker
        // type, which matches the extra constructor Kotlin provides for classes that have default
        // arguments.
        val localConstructor: Constructor<DeviceKeysWithUnsigned> = this.constructorRef ?:
                DeviceKeysWithUnsigned::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, List::class.java, Map::class.java, Map::class.java,
                        UnsignedDeviceInfo::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        // Missing ids still throw missingProperty here; mask0 fills the mask slot and the trailing
        // null fills the marker slot, and if unsigned was never read its default of null is used.
        return localConstructor.newInstance(
                userId ?: throw
                Util.missingProperty("userId", "user_id", reader),
                deviceId ?: throw Util.missingProperty("deviceId", "device_id", reader),
                algorithms,
                keys,
                signatures,
                unsigned,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: DeviceKeysWithUnsigned?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Each field is written even when it is null, by passing it to its nullable adapter; no
        // mask is involved on the writing side.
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
        writer.name("unsigned")
        nullableUnsignedDeviceInfoAdapter.toJson(writer, value.unsigned)
        writer.endObject()
    }
}

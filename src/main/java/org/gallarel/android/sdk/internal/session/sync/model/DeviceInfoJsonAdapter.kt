/*
 * Reads and writes DeviceInfo as a JSON object whose keys are the snake_case names from its @Json
 * annotations. fromJson collects each known key into a local and clears that field's bit in an int
 * mask. Fields never seen keep their bit set, so the default-argument constructor fills in the
 * class defaults: null for the strings and 0 for lastSeenTs. toJson emits all five keys in
 * declaration order. The constructor is found by reflection once and reused through
 * constructorRef.
 */
package org.gallarel.android.sdk.internal.session.sync.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class DeviceInfoJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceInfo>() {

    /**
     * Positions 0 to 4 are what selectName returns, and they map to the when branches and to mask
     * bits 0 to 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_id",
            "device_id",
            "display_name",
            "last_seen_ts",
            "last_seen_ip")

    /**
     * This one adapter serves all four optional string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(),
            "userId")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(),
            "lastSeenTs")

    @Volatile
    private var constructorRef: Constructor<DeviceInfo>? = null

    override fun fromJson(reader: JsonReader): DeviceInfo {
        var userId: String? = null
        var deviceId: String? = null
        var displayName: String? = null
        var lastSeenTs: Long = 0L
        var lastSeenIp: String? = null
        // For example, {"device_id":"A","last_seen_ts":5} clears bits 1 and 3: -1 and ~2 and ~8 =
        // -11. userId, displayName and lastSeenIp therefore get their null defaults.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null still clears the bit. Because the default is also null, the
                    // result matches an absent key.
                    userId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    deviceId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    // lastSeenTs may be absent, giving the default 0, but a JSON null throws,
                    // naming both the Kotlin and the JSON field.
                    lastSeenTs = longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("lastSeenTs",
                                    "last_seen_ts", reader)

                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    lastSeenIp = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // The lookup signature lists the five field types, the int mask and the marker type.
        // newInstance passes null for the marker.
        @Suppress("UNCHECKED_CAST")
        val localConstructorRef = this.constructorRef
                ?: DeviceInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
                        Long::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        return localConstructorRef.newInstance(userId, deviceId, displayName,
                lastSeenTs, lastSeenIp, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: DeviceInfo?) {
        // Null input fails, so nullable use needs the adapter wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_id")
        nullableStringAdapter.toJson(writer, value.userId)
        writer.name("device_id")
        nullableStringAdapter.toJson(writer, value.deviceId)
        writer.name("display_name")
        nullableStringAdapter.toJson(writer, value.displayName)
        writer.name("last_seen_ts")
        longAdapter.toJson(writer, value.lastSeenTs)
        writer.name("last_seen_ip")
        nullableStringAdapter.toJson(writer, value.lastSeenIp)
        writer.endObject()
    }

    override fun toString(): String {
        // 32 is the exact length: 21 characters of prefix, 10 for DeviceInfo and 1 for the
        // parenthesis.
        return buildString(32) {
            append("GeneratedJsonAdapter(").append("DeviceInfo").append(')')
        }
    }
}

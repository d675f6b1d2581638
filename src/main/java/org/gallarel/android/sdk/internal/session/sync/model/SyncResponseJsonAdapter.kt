/*
 * Converts between a JSON object and SyncResponse with Moshi. Construction builds one nested
 * adapter per property. fromJson matches each key against the options table, hands its value to
 * that property's adapter and clears the property's bit in a mask. The values and the mask then go
 * to the class's default-arguments constructor, which is found by reflection once and cached in
 * constructorRef, so keys missing from the JSON take the constructor's defaults. toJson writes all
 * eight keys in a fixed order and delegates each value to the same nested adapters.
 */
package org.gallarel.android.sdk.internal.session.sync.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.gallarel.android.sdk.internal.session.sync.model.accountdata.UserAccountDataSync
import java.lang.reflect.Constructor

class SyncResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SyncResponse>() {
    /**
     * selectName returns a key's position in this list, so this order must match the when branches
     * in fromJson: index 0 is account_data and index 7 is groups.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("account_data",
            "next_batch", "presence", "to_device", "rooms", "device_lists",
            "device_one_time_keys_count", "groups")

    private val nullableUserAccountDataSyncAdapter: JsonAdapter<UserAccountDataSync?> =
            moshi.adapter<UserAccountDataSync?>(UserAccountDataSync::class.java, emptySet(),
            "accountData")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "nextBatch")

    private val nullablePresenceSyncResponseAdapter: JsonAdapter<PresenceSyncResponse?> =
            moshi.adapter<PresenceSyncResponse?>(PresenceSyncResponse::class.java, emptySet(),
            "presence")

    private val nullableToDeviceSyncResponseAdapter: JsonAdapter<ToDeviceSyncResponse?> =
            moshi.adapter<ToDeviceSyncResponse?>(ToDeviceSyncResponse::class.java, emptySet(),
            "toDevice")

    private val nullableRoomsSyncResponseAdapter: JsonAdapter<RoomsSyncResponse?> =
            moshi.adapter<RoomsSyncResponse?>(RoomsSyncResponse::class.java, emptySet(), "rooms")

    private val nullableDeviceListResponseAdapter: JsonAdapter<DeviceListResponse?> =
            moshi.adapter<DeviceListResponse?>(DeviceListResponse::class.java, emptySet(),
            "deviceLists")

    private val nullableDeviceOneTimeKeysCountSyncResponseAdapter:
            JsonAdapter<DeviceOneTimeKeysCountSyncResponse?> =
            moshi.adapter<DeviceOneTimeKeysCountSyncResponse?>(DeviceOneTimeKeysCountSyncResponse::class.java,
            emptySet(), "deviceOneTimeKeysCount")

    private val nullableGroupsSyncResponseAdapter: JsonAdapter<GroupsSyncResponse?> =
            moshi.adapter<GroupsSyncResponse?>(GroupsSyncResponse::class.java, emptySet(), "groups")

    @Volatile
    private var constructorRef: Constructor<SyncResponse>? = null

    /**
     * The capacity of 34 is the exact length of the result: 21 prefix characters, 12 for the class
     * name and the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("SyncResponse").append(')') }

    /**
     * If a key appears twice, its last value wins. An explicit JSON null still counts as present,
     * so that property gets null rather than its constructor default.
     */
    override fun fromJson(reader: JsonReader): SyncResponse {
        var result0: UserAccountDataSync? = null
        var result1: String? = null
        var result2: PresenceSyncResponse? = null
        var result3: ToDeviceSyncResponse? = null
        var result4: RoomsSyncResponse? = null
        var result5: DeviceListResponse? = null
        var result6: DeviceOneTimeKeysCountSyncResponse? = null
        var result7: GroupsSyncResponse? = null
        // A cleared bit marks a parameter read from JSON; set bits make the constructor use its default
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Keys outside the options table are dropped together with their values, so
                    // the reader stays positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    result0 = this.nullableUserAccountDataSyncAdapter.fromJson(reader)
                    // 4294967294 truncates to -2, which has every bit set except bit 0. Each later
                    // branch clears the next bit, up to 4294967167, which clears bit 7. For
                    // example, if only next_batch and rooms are present, the mask ends as -1 & ~2
                    // & ~16 = -19.
                    mask0 = mask0 and 4294967294.toInt()
                }
                1 -> {
                    result1 = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4294967293.toInt()
                }
                2 -> {
                    result2 = this.nullablePresenceSyncResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 4294967291.toInt()
                }
                3 -> {
                    result3 = this.nullableToDeviceSyncResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 4294967287.toInt()
                }
                4 -> {
                    result4 = this.nullableRoomsSyncResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 4294967279.toInt()
                }
                5 -> {
                    result5 = this.nullableDeviceListResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 4294967263.toInt()
                }
                6 -> {
                    result6 = this.nullableDeviceOneTimeKeysCountSyncResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 4294967231.toInt()
                }
                7 -> {
                    result7 = this.nullableGroupsSyncResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 4294967167.toInt()
                }
            }
        }
        // Must come after the loop: endObject consumes the closing brace that hasNext stopped at.
        reader.endObject()
        // Reading the field once into a local keeps the null check and the call below working on
        // the same value.
        var localConstructorRef = this.constructorRef
        if (localConstructorRef == null) {
            // Kotlin's default-arguments constructor takes the eight properties, then the Int
            // mask, then a marker parameter that receives null in the call below.
            val constructor = SyncResponse::class.java.getDeclaredConstructor(UserAccountDataSync::class.java, String::class.java, PresenceSyncResponse::class.java, ToDeviceSyncResponse::class.java, RoomsSyncResponse::class.java, DeviceListResponse::class.java, DeviceOneTimeKeysCountSyncResponse::class.java, GroupsSyncResponse::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor
            localConstructorRef = constructor
        }
        // The arguments must follow that constructor's parameter order. newInstance wraps any
        // exception thrown inside the constructor in an InvocationTargetException.
        return localConstructorRef.newInstance(result0, result1, result2, result3, result4, result5, result6, result7, mask0, null)
    }

    /**
     * Writes the keys in a fixed order, whatever the input order was or whichever keys were read.
     * A null property is handed to its nested adapter rather than skipped here.
     */
    override fun toJson(writer: JsonWriter, value_: SyncResponse?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("account_data")
        this.nullableUserAccountDataSyncAdapter.toJson(writer, value_.accountData)
        writer.name("next_batch")
        this.nullableStringAdapter.toJson(writer, value_.nextBatch)
        writer.name("presence")
        this.nullablePresenceSyncResponseAdapter.toJson(writer, value_.presence)
        writer.name("to_device")
        this.nullableToDeviceSyncResponseAdapter.toJson(writer, value_.toDevice)
        writer.name("rooms")
        this.nullableRoomsSyncResponseAdapter.toJson(writer, value_.rooms)
        writer.name("device_lists")
        this.nullableDeviceListResponseAdapter.toJson(writer, value_.deviceLists)
        writer.name("device_one_time_keys_count")
        this.nullableDeviceOneTimeKeysCountSyncResponseAdapter.toJson(writer, value_.deviceOneTimeKeysCount)
        writer.name("groups")
        this.nullableGroupsSyncResponseAdapter.toJson(writer, value_.groups)
        writer.endObject()
    }
}

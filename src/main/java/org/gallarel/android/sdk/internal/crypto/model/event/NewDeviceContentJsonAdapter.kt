/*
 * Converts NewDeviceContent to and from JSON objects with the keys device_id and rooms. fromJson
 * reads the object once, picking a field by matching each name against the prebuilt options. It
 * hands the value to a nullable String or List<String> adapter and clears that field's bit in a
 * mask. It then builds the object through the cached Kotlin defaults constructor, so keys missing
 * from the input keep their defaults. toJson writes both keys in a fixed order through the same
 * adapters.
 */
package org.gallarel.android.sdk.internal.crypto.model.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

internal class NewDeviceContentJsonAdapter(moshi: Moshi) : JsonAdapter<NewDeviceContent>() {
  /**
   * Filled on first use and reused after that. It is volatile so other threads see the stored
   * constructor, and two threads racing here only repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<NewDeviceContent>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("device_id", "rooms")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet<Annotation>(), "deviceId")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet<Annotation>(), "rooms")

  override fun fromJson(reader: JsonReader): NewDeviceContent {
    var deviceId: String? = null
    var rooms: List<String>? = null
    // A set bit means the parameter at that position keeps its default value.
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
          deviceId = nullableStringAdapter.fromJson(reader)
          // Clears bit 0. With both keys read the mask ends as 0xfffffffc, and with only device_id
          // it ends as 0xfffffffe. A key repeated in the input overwrites the earlier value.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          rooms = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    @Suppress("DEPRECATION")
    val localConstructor = constructorRef ?: NewDeviceContent::class.java.getDeclaredConstructor(
        String::class.java, List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also
        { constructorRef = it }
    // The mask tells the constructor which parameters to replace with defaults, and the trailing
    // null fills the marker parameter.
    return localConstructor.newInstance(deviceId, rooms, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: NewDeviceContent?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("device_id")
    nullableStringAdapter.toJson(writer, value.deviceId)
    writer.name("rooms")
    nullableListOfStringAdapter.toJson(writer, value.rooms)
    writer.endObject()
  }

  override fun toString(): String {
    // Capacity 38 is the exact length: 21 characters of prefix, 16 of class name and the closing
    // parenthesis.
    return buildString(38) {
      append("GeneratedJsonAdapter(").append("NewDeviceContent").append(')')
    }
  }
}

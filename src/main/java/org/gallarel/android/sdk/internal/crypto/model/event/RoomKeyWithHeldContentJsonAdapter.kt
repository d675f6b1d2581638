/*
 * Converts RoomKeyWithHeldContent to and from a JSON object with six optional string fields.
 * fromJson records which fields appeared in a bit mask. It then builds the object through a
 * reflected constructor that receives the mask, so absent fields take their defaults. toJson
 * writes all six fields back under the same names.
 */
package org.gallarel.android.sdk.internal.crypto.model.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [RoomKeyWithHeldContent].
 */
public class RoomKeyWithHeldContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RoomKeyWithHeldContent>() {
  /**
   * selectName returns the position of the matched name in this list, so the when branches and the
   * mask bits depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("room_id", "algorithm",
      "session_id", "sender_key", "code", "reason")

  /**
   * All six fields share this adapter because each one is a nullable String.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java,
      emptySet(), "roomId")

  /**
   * Holds the constructor after the first lookup. Concurrent first calls may each look it up,
   * which only repeats the work.
   */
  @Volatile
  private var constructorRef: Constructor<RoomKeyWithHeldContent>? = null

  public override fun fromJson(reader: JsonReader): RoomKeyWithHeldContent {
    // Each bit still set marks a property that was absent and takes its default value.
    var mask0 = -1
    var roomId: String? = null
    var algorithm: String? = null
    var sessionId: String? = null
    var senderKey: String? = null
    var codeString: String? = null
    var reason: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          roomId = nullableStringAdapter.fromJson(reader)
          // Bit n matches option index n. A key that is present with a JSON null still clears its
          // bit, so null is passed instead of the default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          algorithm = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          sessionId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          senderKey = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          codeString = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          reason = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Kotlin provides this constructor for parameters with defaults: six strings, an int mask and
    // a marker. The reflection cost is paid only on the first call.
    val localConstructor: Constructor<RoomKeyWithHeldContent> = this.constructorRef
        ?: RoomKeyWithHeldContent::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Example: if only room_id and code are present, mask0 is 0xffffffee. Bits 1, 2, 3 and 5 stay
    // set, so algorithm, sessionId, senderKey and reason take defaults. The trailing null fills
    // the marker slot.
    return localConstructor.newInstance(
        roomId,
        algorithm,
        sessionId,
        senderKey,
        codeString,
        reason,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value: RoomKeyWithHeldContent?) {
    if (value == null) {
      // Callers that need null support wrap this adapter with nullSafe.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("room_id")
    nullableStringAdapter.toJson(writer, value.roomId)
    writer.name("algorithm")
    nullableStringAdapter.toJson(writer, value.algorithm)
    writer.name("session_id")
    nullableStringAdapter.toJson(writer, value.sessionId)
    writer.name("sender_key")
    nullableStringAdapter.toJson(writer, value.senderKey)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value.codeString)
    writer.name("reason")
    nullableStringAdapter.toJson(writer, value.reason)
    writer.endObject()
  }

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("RoomKeyWithHeldContent").append(')')
    }
}

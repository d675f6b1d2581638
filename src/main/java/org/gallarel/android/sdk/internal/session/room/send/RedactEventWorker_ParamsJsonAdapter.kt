/*
 * Converts RedactEventWorker.Params to and from a JSON object with Moshi. fromJson matches keys
 * against a fixed option table, reads four required strings and two nullable ones, and tracks in a
 * bit mask which of them appeared. It then builds Params through a constructor found by reflection
 * that also takes that mask and a marker, and caches the constructor in a volatile field. toJson
 * writes all six fields in a fixed order, nulls included.
 */
package org.gallarel.android.sdk.internal.session.room.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.gallarel.android.sdk.internal.session.room.send.RedactEventWorker.Params

/**
 * JsonAdapter for [RedactEventWorker.Params].
 */
internal class RedactEventWorker_ParamsJsonAdapter(moshi: Moshi) : JsonAdapter<Params>() {
  /**
   * selectName returns the index of a key in this list, so the when branches 0 to 5 in fromJson
   * must follow the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sessionId", "txID", "roomId",
      "eventId", "reason", "lastFailureMessage")

  /**
   * A non-null String adapter; a JSON null read through it triggers unexpectedNull in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sessionId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "reason")

  /**
   * Filled on the first fromJson call and reused after that; Volatile lets other threads see the
   * cached value.
   */
  @Volatile
  private var constructorRef: Constructor<Params>? = null

  override fun fromJson(reader: JsonReader): Params {
    var sessionId: String? = null
    var txID: String? = null
    var roomId: String? = null
    var eventId: String? = null
    var reason: String? = null
    var lastFailureMessage: String? = null
    // Every bit starts set, and a set bit lets the mask-taking constructor use that parameter's
    // default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null for a required key fails here, while a key that is absent fails later
          // through missingProperty.
          sessionId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("sessionId", "sessionId", reader)
        }
        1 -> {
          txID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("txID", "txID", reader)
        }
        2 -> {
          roomId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("roomId", "roomId",
              reader)
        }
        3 -> {
          eventId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("eventId", "eventId", reader)
        }
        4 -> {
          reason = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          lastFailureMessage = nullableStringAdapter.fromJson(reader)
          // Clears bit 5 (0x20), the sixth parameter, so the read value, even null, is used
          // instead of the default; the mask goes from -1 to -33.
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
    // The lookup matches six Strings, the Int mask and the marker type, and the last argument
    // passes null for that marker.
    val localConstructor: Constructor<Params> = this.constructorRef ?:
        Params::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
        txID ?: throw Util.missingProperty("txID", "txID", reader),
        roomId ?: throw Util.missingProperty("roomId", "roomId", reader),
        eventId ?: throw Util.missingProperty("eventId", "eventId", reader),
        reason,
        lastFailureMessage,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: Params?) {
    // A null value is rejected here, so a caller that must write null has to wrap this adapter
    // with nullSafe.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sessionId")
    stringAdapter.toJson(writer, value.sessionId)
    writer.name("txID")
    stringAdapter.toJson(writer, value.txID)
    writer.name("roomId")
    stringAdapter.toJson(writer, value.roomId)
    writer.name("eventId")
    stringAdapter.toJson(writer, value.eventId)
    writer.name("reason")
    nullableStringAdapter.toJson(writer, value.reason)
    writer.name("lastFailureMessage")
    nullableStringAdapter.toJson(writer, value.lastFailureMessage)
    writer.endObject()
  }

  /**
   * The initial capacity of 46 is the exact length of the result, 21 + 24 + 1 characters.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("RedactEventWorker.Params").append(')') }
}

/*
 * Reads and writes RoomSyncEphemeral as a JSON object with one "events" key, and hands the Event
 * list to a list adapter obtained from Moshi. fromJson skips unknown keys and records in a bit
 * mask whether "events" appeared. It then builds the result through the Kotlin default-argument
 * constructor, which is looked up by reflection once and kept in a volatile field.
 */
package org.gallarel.android.sdk.internal.session.sync.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.gallarel.android.sdk.api.session.events.model.Event
import java.lang.reflect.Constructor

internal class RoomSyncEphemeralJsonAdapter(moshi: Moshi) : JsonAdapter<RoomSyncEphemeral>() {
  private val options: JsonReader.Options = JsonReader.Options.of("events")

  private val listOfEventAdapter: JsonAdapter<List<Event>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Event::class.java), emptySet(),
      "events")

  @Volatile
  private var constructorRef: Constructor<RoomSyncEphemeral>? = null

  override fun fromJson(reader: JsonReader): RoomSyncEphemeral {
    var events: List<Event>? = null
    // All bits set means every parameter takes its default. Reading "events" clears bit 0, so when
    // the key is absent mask0 stays -1 and the class's own default is used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for "events" throws here instead of falling back to the default.
          events = listOfEventAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("events", "events", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<RoomSyncEphemeral> = this.constructorRef ?:
        RoomSyncEphemeral::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(events, mask0, null)
  }

  override fun toJson(writer: JsonWriter, ephemeral: RoomSyncEphemeral?) {
    if (ephemeral == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("events")
    listOfEventAdapter.toJson(writer, ephemeral.events)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("RoomSyncEphemeral").append(')') }
}

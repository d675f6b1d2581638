/*
 * Reads and writes RoomSyncState as a JSON object with one "events" key, and hands the Event list
 * to a Moshi list adapter. fromJson tracks in a mask whether "events" appeared, then calls the
 * Kotlin default-argument constructor. That constructor is cached after one reflective lookup, and
 * a missing key yields RoomSyncState's empty default list.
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

internal class RoomSyncStateJsonAdapter(moshi: Moshi) : JsonAdapter<RoomSyncState>() {
  private val options: JsonReader.Options = JsonReader.Options.of("events")

  private val listOfEventAdapter: JsonAdapter<List<Event>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Event::class.java), emptySet(),
      "events")

  @Volatile
  private var constructorRef: Constructor<RoomSyncState>? = null

  override fun fromJson(reader: JsonReader): RoomSyncState {
    var events: List<Event>? = null
    // Bit 0 stays set when "events" is absent. For example, input {} leaves -1, and the
    // constructor substitutes emptyList().
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A present but null "events" throws instead of falling back to the default list.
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
    val localConstructor: Constructor<RoomSyncState> = this.constructorRef ?:
        RoomSyncState::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(events, mask0, null)
  }

  /**
   * Always writes the "events" key, and null input throws rather than producing JSON null.
   */
  override fun toJson(writer: JsonWriter, state: RoomSyncState?) {
    if (state == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("events")
    listOfEventAdapter.toJson(writer, state.events)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("RoomSyncState").append(')') }
}

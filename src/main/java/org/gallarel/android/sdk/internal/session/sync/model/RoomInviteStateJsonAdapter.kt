/*
 * Converts RoomInviteState to and from JSON with Moshi. Reading takes "events" through a
 * list-of-Event adapter and skips other keys. A bitmask records whether the key appeared, and the
 * cached default-arguments constructor then fills in an empty list when it did not. Unlike the
 * presence adapter, an explicit JSON null for "events" is rejected. Writing always emits the list.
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

@Suppress("DEPRECATION")
internal class RoomInviteStateJsonAdapter(moshi: Moshi) : JsonAdapter<RoomInviteState>() {
  private val options = JsonReader.Options.of("events")

  private val listOfEventAdapter = moshi.adapter<List<Event>>(Types.newParameterizedType(List::class.java, Event::class.java), emptySet(), "events")

  @Volatile
  private var constructorRef: Constructor<RoomInviteState>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"RoomInviteState"})"

  override fun fromJson(reader: JsonReader): RoomInviteState {
    var events: List<Event>? = null
    // For example, {} leaves -1, which gives an empty list. {"events":[]} gives -2 and keeps the
    // parsed list.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // For "events": null the adapter returns null, and unexpectedNull raises a JSON error
          // naming the field and path.
          events = listOfEventAdapter.fromJson(reader) ?: throw Util.unexpectedNull("events", "events", reader)
          // Clear bit 0: "events" was present, so its default is not used
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Skipping both name and value keeps the reader positioned on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The synthetic default-arguments constructor applies defaults for the fields whose mask bit is still set
    val localConstructor: Constructor<RoomInviteState> = this.constructorRef
        ?: RoomInviteState::class.java.getDeclaredConstructor(List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
      events,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value: RoomInviteState?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("events")
    listOfEventAdapter.toJson(writer, value.events)
    writer.endObject()
  }
}

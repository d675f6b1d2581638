/*
 * Converts PresenceSyncResponse to and from JSON with Moshi. Reading walks the object, passes the
 * "events" value to a shared list-of-Event adapter, skips every other key, and notes in a bitmask
 * whether "events" appeared. The object is then built through the Kotlin default-arguments
 * constructor, which is looked up by reflection once and cached. Writing emits the "events" key,
 * even when the list is null.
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
internal class PresenceSyncResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PresenceSyncResponse>() {
  private val options = JsonReader.Options.of("events")

  private val nullableListOfEventAdapter = moshi.adapter<List<Event>>(Types.newParameterizedType(List::class.java, Event::class.java), emptySet(), "events")

  /**
   * Volatile makes a constructor cached by one thread visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<PresenceSyncResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"PresenceSyncResponse"})"

  override fun fromJson(reader: JsonReader): PresenceSyncResponse {
    var events: List<Event>? = null
    // All bits start set, meaning "use the default". An absent "events" leaves -1, so events
    // defaults to null. A present one turns it into -2.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is accepted here and stored as a null list.
          events = nullableListOfEventAdapter.fromJson(reader)
          // Clear bit 0: "events" was present, so its default is not used
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown keys are dropped together with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The synthetic default-arguments constructor applies defaults for the fields whose mask bit is still set
    val localConstructor: Constructor<PresenceSyncResponse> = this.constructorRef
        ?: PresenceSyncResponse::class.java.getDeclaredConstructor(List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
      events,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value: PresenceSyncResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("events")
    nullableListOfEventAdapter.toJson(writer, value.events)
    writer.endObject()
  }
}

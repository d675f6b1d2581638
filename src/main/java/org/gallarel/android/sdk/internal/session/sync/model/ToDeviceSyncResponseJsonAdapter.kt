/*
 * Converts ToDeviceSyncResponse to and from a JSON object with a single events key, using a
 * List<Event> adapter obtained from Moshi. fromJson records in a one-bit mask whether events was
 * present. It then builds the object through the default-arguments constructor, cached after first
 * use, so an absent key yields the constructor's default.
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

internal class ToDeviceSyncResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ToDeviceSyncResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("events")

    /**
     * The parameterized type List<Event> lets Moshi supply an adapter that reads each array
     * element as an Event.
     */
    private val nullableListOfEventAdapter: JsonAdapter<List<Event>?> = moshi.adapter<List<Event>?>(Types.newParameterizedType(List::class.java, Event::class.java), emptySet(), "events")

    @Volatile
    private var constructorRef: Constructor<ToDeviceSyncResponse>? = null

    /**
     * 42 is the exact length of the result: 21 prefix characters, 20 for the class name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("ToDeviceSyncResponse").append(')') }

    override fun fromJson(reader: JsonReader): ToDeviceSyncResponse {
        var result0: List<Event>? = null
        // A cleared bit marks a parameter read from JSON; set bits make the constructor use its default
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    result0 = this.nullableListOfEventAdapter.fromJson(reader)
                    // -2 clears bit 0. With no events key, the mask stays -1 and the constructor
                    // applies its default.
                    mask0 = mask0 and 4294967294.toInt()
                }
            }
        }
        reader.endObject()
        var localConstructorRef = this.constructorRef
        if (localConstructorRef == null) {
            // List::class.java matches the erased parameter type, and the trailing Int and marker
            // parameters select the default-arguments overload.
            val constructor = ToDeviceSyncResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor
            localConstructorRef = constructor
        }
        return localConstructorRef.newInstance(result0, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: ToDeviceSyncResponse?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("events")
        this.nullableListOfEventAdapter.toJson(writer, value_.events)
        writer.endObject()
    }
}

package org.gallarel.android.sdk.internal.session.sync.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.gallarel.android.sdk.api.session.events.model.Event

class RoomSyncTimelineJsonAdapter(moshi: Moshi) : JsonAdapter<RoomSyncTimeline>() {
    private val options: JsonReader.Options = JsonReader.Options.of("events", "limited", "prev_batch")
    private val listOfEventAdapter: JsonAdapter<List<Event>> =
    moshi.adapter(Types.newParameterizedType(List::class.java, Event::class.java),
    emptySet(), "events")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
    emptySet(), "limited")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
    emptySet(), "prevToken")
    
    @Volatile
    private var constructorRef: Constructor<RoomSyncTimeline>? = null
    
    override fun fromJson(reader: JsonReader): RoomSyncTimeline {
        var result0: List<Event>? = null
        var result1: Boolean = false
        var result2: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result0 = listOfEventAdapter.fromJson(reader)
                    if (result0 == null) {
                        throw Util.unexpectedNull("events",
                        "events", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    result1 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limited",
                    "limited", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    result2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<RoomSyncTimeline> = this.constructorRef ?:
        RoomSyncTimeline::class.java.getDeclaredConstructor(List::class.java,
        Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        @Suppress("NON_NULL_TYPE_PARAMETER_MUST_CONFORM_UPPER_BOUND_ERROR")
        val instance = localConstructor.newInstance(
                result0, // events
                result1, // limited
                result2,  // prevToken
                mask0,
                null
                )
                return instance
            }
            
            override fun toJson(writer: JsonWriter, value: RoomSyncTimeline?) {
                if (value == null) {
                    throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
                }
                writer.beginObject()
                writer.name("events")
                listOfEventAdapter.toJson(writer, value.events)
                writer.name("limited")
                booleanAdapter.toJson(writer, value.limited)
                writer.name("prev_batch")
                nullableStringAdapter.toJson(writer, value.prevToken)
                writer.endObject()
            }
            
            override fun toString(): String {
                return buildString(38) {
                    append("GeneratedJsonAdapter(").append("RoomSyncTimeline").append(')') }
            }
        }

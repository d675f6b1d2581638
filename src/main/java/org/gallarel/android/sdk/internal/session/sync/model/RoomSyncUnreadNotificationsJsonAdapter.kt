package org.gallarel.android.sdk.internal.session.sync.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.gallarel.android.sdk.api.session.events.model.Event

class RoomSyncUnreadNotificationsJsonAdapter(moshi: Moshi) : JsonAdapter<RoomSyncUnreadNotifications>() {
    private val options: JsonReader.Options = JsonReader.Options.of("events", "notification_count",
    "highlight_count")
    private val nullableListOfEventAdapter: JsonAdapter<List<Event>?> =
    moshi.adapter(Types.newParameterizedType(List::class.java, Event::class.java),
    emptySet(), "events")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
    emptySet(), "notificationCount")
    
    @Volatile
    private var constructorRef: Constructor<RoomSyncUnreadNotifications>? = null
    
    override fun fromJson(reader: JsonReader): RoomSyncUnreadNotifications {
        var result0: List<Event>? = null
        var result1: Int? = null
        var result2: Int? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result0 = nullableListOfEventAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    result1 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    result2 = nullableIntAdapter.fromJson(reader)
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
        val localConstructor: Constructor<RoomSyncUnreadNotifications> =
        this.constructorRef ?:
        RoomSyncUnreadNotifications::class.java.getDeclaredConstructor(List::class.java,
        Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        @Suppress("NON_NULL_TYPE_PARAMETER_MUST_CONFORM_UPPER_BOUND_ERROR")
        val instance = localConstructor.newInstance(
                result0, // events
                result1, // notificationCount
                result2,  // highlightCount
                mask0,
                null
                )
                return instance
            }
            
            override fun toJson(writer: JsonWriter, value: RoomSyncUnreadNotifications?) {
                if (value == null) {
                    throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
                }
                writer.beginObject()
                writer.name("events")
                nullableListOfEventAdapter.toJson(writer, value.events)
                writer.name("notification_count")
                nullableIntAdapter.toJson(writer, value.notificationCount)
                writer.name("highlight_count")
                nullableIntAdapter.toJson(writer, value.highlightCount)
                writer.endObject()
            }
            
            override fun toString(): String {
                return buildString(49) {
                    append("GeneratedJsonAdapter(").append("RoomSyncUnreadNotifications")
                    append(')') }
            }
        }

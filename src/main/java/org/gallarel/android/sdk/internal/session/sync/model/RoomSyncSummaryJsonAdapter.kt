package org.gallarel.android.sdk.internal.session.sync.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class RoomSyncSummaryJsonAdapter(moshi: Moshi) : JsonAdapter<RoomSyncSummary>() {
    private val options: JsonReader.Options = JsonReader.Options.of("m.heroes", "m.joined_member_count",
    "m.invited_member_count")
    private val listOfStringAdapter: JsonAdapter<List<String>> =
    moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
    emptySet(), "heroes")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
    emptySet(), "joinedMembersCount")
    
    @Volatile
    private var constructorRef: Constructor<RoomSyncSummary>? = null
    
    override fun fromJson(reader: JsonReader): RoomSyncSummary {
        var result0: List<String>? = null
        var result1: Int? = null
        var result2: Int? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result0 = listOfStringAdapter.fromJson(reader)
                    if (result0 == null) {
                        throw Util.unexpectedNull("heroes",
                        "m.heroes", reader)
                    }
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
        val localConstructor: Constructor<RoomSyncSummary> = this.constructorRef ?:
        RoomSyncSummary::class.java.getDeclaredConstructor(List::class.java,
        Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        @Suppress("NON_NULL_TYPE_PARAMETER_MUST_CONFORM_UPPER_BOUND_ERROR")
        val instance = localConstructor.newInstance(
                result0, // heroes
                result1, // joinedMembersCount
                result2,  // invitedMembersCount
                mask0,
                null
                )
                return instance
            }
            
            override fun toJson(writer: JsonWriter, value: RoomSyncSummary?) {
                if (value == null) {
                    throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
                }
                writer.beginObject()
                writer.name("m.heroes")
                listOfStringAdapter.toJson(writer, value.heroes)
                writer.name("m.joined_member_count")
                nullableIntAdapter.toJson(writer, value.joinedMembersCount)
                writer.name("m.invited_member_count")
                nullableIntAdapter.toJson(writer, value.invitedMembersCount)
                writer.endObject()
            }
            
            override fun toString(): String {
                return buildString(37) {
                    append("GeneratedJsonAdapter(").append("RoomSyncSummary").append(')') }
            }
        }

/*
 * Reads and writes a create-room response, a JSON object whose only needed key is `room_id`. Its
 * value must be a non-null string. `fromJson` fails if the key holds null or is missing entirely,
 * and it skips any other keys. `toJson` writes the single key back out.
 */
package org.gallarel.android.sdk.internal.session.room.create

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated adapter for the [CreateRoomResponse] class.
 */
@Suppress("nullable")
internal class CreateRoomResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CreateRoomResponse>() {
    /**
     * There is one name, so `selectName` returns only 0 for `room_id` or -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("room_id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "roomId")

    /**
     * Two failures are kept apart: an explicit null for `room_id` throws from `unexpectedNull` as
     * soon as it is read, while a missing key throws from `missingProperty` after the object is
     * closed.
     */
    override fun fromJson(reader: JsonReader): CreateRoomResponse {
        var roomIdResult: String? =  null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> roomIdResult = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("roomId", "room_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // `roomIdResult` is null here only when no `room_id` key was seen, since a read null would
        // already have thrown.
        return CreateRoomResponse(roomIdResult ?: throw Util.missingProperty("roomId", "room_id", reader)
        )
    }

    /**
     * A null response throws; otherwise the output is always a one-key object holding the non-null
     * id.
     */
    override fun toJson(writer: JsonWriter, value_: CreateRoomResponse?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("room_id")
        stringAdapter.toJson(writer, value_.roomId)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 40 is 21 characters for "GeneratedJsonAdapter(", 18 for
        // "CreateRoomResponse" and 1 for ')'.
        return StringBuilder(40).append("GeneratedJsonAdapter(").append("CreateRoomResponse").append(')').toString()
    }
}

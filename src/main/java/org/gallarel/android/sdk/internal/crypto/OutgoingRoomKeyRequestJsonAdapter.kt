/*
 * Converts OutgoingRoomKeyRequest values to and from a JSON object with four fields, handing each
 * field's value to a Moshi adapter looked up once when this adapter is built. Reading scans the
 * object's names, maps each name to its index in the options table, and builds the request only
 * after the closing brace, so the fields may come in any order. Writing always emits all four
 * names in one fixed order, including requestBody when it is null.
 */
package org.gallarel.android.sdk.internal.crypto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.gallarel.android.sdk.internal.crypto.model.rest.RoomKeyRequestBody

class OutgoingRoomKeyRequestJsonAdapter(
        moshi: Moshi
) : JsonAdapter<OutgoingRoomKeyRequest>() {

    /**
     * The order of these names fixes the indexes that selectName returns (0 requestBody, 1
     * recipients, 2 requestId, 3 state), so any change here must be matched in the when branches
     * of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("requestBody",
            "recipients",
            "requestId",
            "state")
    /**
     * requestBody is the only field that may come back null without an error.
     */
    private val nullableRoomKeyRequestBodyAdapter: JsonAdapter<RoomKeyRequestBody?> = moshi.adapter(RoomKeyRequestBody::class.java, emptySet(), "requestBody")
    private val mapOfStringListOfStringAdapter: JsonAdapter<Map<String, List<String>>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Types.newParameterizedType(List::class.java, String::class.java)), emptySet(), "recipients")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "requestId")
    private val outgoingGossipingRequestStateAdapter: JsonAdapter<OutgoingGossipingRequestState> = moshi.adapter(OutgoingGossipingRequestState::class.java, emptySet(), "state")

    override fun fromJson(reader: JsonReader): OutgoingRoomKeyRequest {
        reader.beginObject()
        var requestBody: RoomKeyRequestBody? = null
        var recipients: Map<String, List<String>>? = null
        var requestId: String? = null
        var state: OutgoingGossipingRequestState? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> requestBody = nullableRoomKeyRequestBodyAdapter.fromJson(reader)
                // A JSON null for recipients, requestId or state fails at once with
                // unexpectedNull, while a key that never appears fails later with missingProperty.
                1 -> recipients = mapOfStringListOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("recipients", "recipients", reader)
                2 -> requestId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("requestId", "requestId", reader)
                3 -> state = outgoingGossipingRequestStateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("state", "state", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well leaves the reader on the next name, so unknown
                    // keys of any shape, including nested objects, are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears twice, the later value wins, because each branch simply overwrites its
        // local variable.
        return OutgoingRoomKeyRequest(
                requestBody = requestBody,
                recipients = recipients ?: throw Util.missingProperty("recipients", "recipients", reader),
                requestId = requestId ?: throw Util.missingProperty("requestId", "requestId", reader),
                state = state ?: throw Util.missingProperty("state", "state", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: OutgoingRoomKeyRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("requestBody")
        nullableRoomKeyRequestBodyAdapter.toJson(writer, value.requestBody)
        writer.name("recipients")
        mapOfStringListOfStringAdapter.toJson(writer, value.recipients)
        writer.name("requestId")
        stringAdapter.toJson(writer, value.requestId)
        writer.name("state")
        outgoingGossipingRequestStateAdapter.toJson(writer, value.state)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 44 is the exact length of the result: 21 characters for the prefix, 22
        // for the class name and 1 for the closing parenthesis.
        return buildString(44) {
            append("GeneratedJsonAdapter(").append("OutgoingRoomKeyRequest").append(')')
        }
    }
}

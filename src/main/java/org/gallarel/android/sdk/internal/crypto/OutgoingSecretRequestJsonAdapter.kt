/*
 * Converts OutgoingSecretRequest values to and from a JSON object with four fields, handing each
 * field to a Moshi adapter created once in the constructor. fromJson gathers the values into
 * locals while it walks the names, then checks the three required ones and constructs the object.
 * toJson writes the same four names in a fixed order, and it writes secretName even when that
 * value is null.
 */
package org.gallarel.android.sdk.internal.crypto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OutgoingSecretRequestJsonAdapter(
        moshi: Moshi
) : JsonAdapter<OutgoingSecretRequest>() {

    /**
     * selectName returns a name's position in this list (0 secretName, 1 recipients, 2 requestId,
     * 3 state), and the when branches in fromJson depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("secretName",
            "recipients",
            "requestId",
            "state")
    /**
     * secretName is the only optional field, so its adapter's null result is stored without a
     * check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "secretName")
    private val mapOfStringListOfStringAdapter: JsonAdapter<Map<String, List<String>>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Types.newParameterizedType(List::class.java, String::class.java)), emptySet(), "recipients")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "requestId")
    private val outgoingGossipingRequestStateAdapter: JsonAdapter<OutgoingGossipingRequestState> = moshi.adapter(OutgoingGossipingRequestState::class.java, emptySet(), "state")

    override fun fromJson(reader: JsonReader): OutgoingSecretRequest {
        reader.beginObject()
        var secretName: String? = null
        var recipients: Map<String, List<String>>? = null
        var requestId: String? = null
        var state: OutgoingGossipingRequestState? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> secretName = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for a required field throws unexpectedNull here, while a
                // key that is absent throws missingProperty once the object has been read.
                1 -> recipients = mapOfStringListOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("recipients", "recipients", reader)
                2 -> requestId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("requestId", "requestId", reader)
                3 -> state = outgoingGossipingRequestStateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("state", "state", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped together with the name, or the next hasNext or
                    // selectName call would land on that value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The object is built after endObject, so a repeated key keeps only its last value.
        return OutgoingSecretRequest(
                secretName = secretName,
                recipients = recipients ?: throw Util.missingProperty("recipients", "recipients", reader),
                requestId = requestId ?: throw Util.missingProperty("requestId", "requestId", reader),
                state = state ?: throw Util.missingProperty("state", "state", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: OutgoingSecretRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("secretName")
        nullableStringAdapter.toJson(writer, value.secretName)
        writer.name("recipients")
        mapOfStringListOfStringAdapter.toJson(writer, value.recipients)
        writer.name("requestId")
        stringAdapter.toJson(writer, value.requestId)
        writer.name("state")
        outgoingGossipingRequestStateAdapter.toJson(writer, value.state)
        writer.endObject()
    }

    override fun toString(): String {
        // 43 is the exact result length: 21 characters for the prefix, 21 for the class name and 1
        // for the parenthesis.
        return buildString(43) {
            append("GeneratedJsonAdapter(").append("OutgoingSecretRequest").append(')')
        }
    }
}

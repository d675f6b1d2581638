/*
 * Reads and writes SecretSendEventContent as a JSON object whose request_id and secret fields are
 * both required strings. fromJson accepts the fields in any order and skips unknown names. It
 * fails on a null value or a missing field. toJson writes both fields.
 */
package org.gallarel.android.sdk.internal.crypto.model.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [SecretSendEventContent].
 */
public class SecretSendEventContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SecretSendEventContent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("request_id", "secret")

  /**
   * Both fields share this String adapter. A JSON null is read as null, and the branches below
   * turn that into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "requestId")

  public override fun fromJson(reader: JsonReader): SecretSendEventContent {
    var requestId: String? = null
    var secretValue: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails at once, and the error names both the Kotlin property and the
        // JSON key.
        0 -> requestId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("requestId", "request_id", reader)
        1 -> secretValue = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("secretValue", "secret", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run only after the whole object is read, so a missing key is reported at the
    // end of the object. If a key repeats, the last value wins.
    return SecretSendEventContent(
        requestId = requestId ?: throw Util.missingProperty("requestId", "request_id", reader),
        secretValue = secretValue ?: throw Util.missingProperty("secretValue", "secret", reader)
    )
  }

  /**
   * Both properties are non-null, so the output always contains both keys.
   */
  public override fun toJson(writer: JsonWriter, value: SecretSendEventContent?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("request_id")
    stringAdapter.toJson(writer, value.requestId)
    writer.name("secret")
    stringAdapter.toJson(writer, value.secretValue)
    writer.endObject()
  }

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("SecretSendEventContent").append(')')
    }
}

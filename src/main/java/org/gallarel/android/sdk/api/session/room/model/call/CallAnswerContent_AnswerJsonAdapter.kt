/*
 * Reads and writes the answer's session description as a JSON object with type and sdp keys,
 * passing type to an SdpType adapter and sdp to a String adapter. sdp is required, while type may
 * be left out. When type is missing, a mask bit left set makes the reflectively called
 * default-argument constructor fall back to SdpType.ANSWER. Serialisation always writes both keys.
 */
package org.gallarel.android.sdk.api.session.room.model.call

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CallAnswerContent_AnswerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CallAnswerContent.Answer>() {

  @Volatile
  private var constructorRef: Constructor<CallAnswerContent.Answer>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("type",
      "sdp")

  private val sdpTypeAdapter: JsonAdapter<SdpType> = moshi.adapter(SdpType::class.java, emptySet(),
      "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sdp")

  override fun toString(): String = "GeneratedJsonAdapter(" +
      "CallAnswerContent.Answer" + ")"

  override fun fromJson(reader: JsonReader): CallAnswerContent.Answer {
    // Stays null when the key is absent; the constructor then ignores that null because the mask
    // bit for type is still set.
    var type: SdpType? = null
    var sdp: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = sdpTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
          // Clear the default bit: type was present in the JSON
          mask0 = mask0 and 1.inv()
        }
        1 -> sdp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sdp", "sdp",
            reader)
        -1 -> { // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Cached after the first lookup. If this parameter list did not match a declared constructor,
    // getDeclaredConstructor would throw NoSuchMethodException on the first read.
    val localConstructor: Constructor<CallAnswerContent.Answer> =
        this.constructorRef ?: CallAnswerContent.Answer::class.java.getDeclaredConstructor(
            SdpType::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        type,
        sdp ?: throw Util.missingProperty("sdp", "sdp", reader),
        mask0,
        null
    )
  }

  /**
   * Null is refused rather than written as a JSON null; nullable values need the nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value: CallAnswerContent.Answer?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    sdpTypeAdapter.toJson(writer, value.type)
    writer.name("sdp")
    stringAdapter.toJson(writer, value.sdp)
    writer.endObject()
  }
}

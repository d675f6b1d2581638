/*
 * Converts CallAnswerContent to and from a JSON object keyed call_id, answer and version, and
 * passes the nested answer to a separate adapter for CallAnswerContent.Answer. On reading, call_id
 * and answer must be present and non-null, while version may be left out. A bit mask records
 * whether version was seen, and the object is built through the reflective constructor that takes
 * this mask, so the data class's own default applies when the key is missing. toJson always writes
 * all three keys.
 */
package org.gallarel.android.sdk.api.session.room.model.call

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CallAnswerContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CallAnswerContent>() {

  @Volatile
  private var constructorRef: Constructor<CallAnswerContent>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("call_id",
      "answer",
      "version")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "callId")

  private val answerAdapter: JsonAdapter<CallAnswerContent.Answer> =
      moshi.adapter(CallAnswerContent.Answer::class.java, emptySet(), "answer")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "version")

  override fun toString(): String = "GeneratedJsonAdapter(" + "CallAnswerContent" + ")"

  override fun fromJson(reader: JsonReader): CallAnswerContent {
    var callId: String? = null
    var answer: CallAnswerContent.Answer? = null
    // Starts at 0 so a non-null Int is always passed below; the mask, not this value, decides
    // whether the default is used.
    var version: Int? = 0
    // With all bits set, every defaultable parameter takes its default until its bit is cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> callId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("callId",
            "call_id", reader)
        1 -> answer = answerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answer", "answer", reader)
        2 -> {
          version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
              "version", reader)
          // Clear the default bit: version was present in the JSON
          mask0 = mask0 and 4.inv()
        }
        -1 -> { // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The signature is the three properties followed by an Int mask and the marker type, which
    // matches the Kotlin default-argument constructor; the trailing null passed below fills the
    // marker slot.
    val localConstructor: Constructor<CallAnswerContent> =
        this.constructorRef ?: CallAnswerContent::class.java.getDeclaredConstructor(
            String::class.java,
            CallAnswerContent.Answer::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        callId ?: throw Util.missingProperty("callId", "call_id", reader),
        answer ?: throw Util.missingProperty("answer", "answer", reader),
        version,
        mask0,
        null
    )
  }

  /**
   * The answer is written through the same nested adapter used for reading, so its type is emitted
   * even when it holds the default.
   */
  override fun toJson(writer: JsonWriter, value: CallAnswerContent?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("call_id")
    stringAdapter.toJson(writer, value.callId)
    writer.name("answer")
    answerAdapter.toJson(writer, value.answer)
    writer.name("version")
    intAdapter.toJson(writer, value.version)
    writer.endObject()
  }
}

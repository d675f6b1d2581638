/*
 * Reads and writes a VoteInfo as a JSON object with the keys userId, optionIndex and
 * voteTimestamp. Each value is handed to a String, Int or Long adapter taken from the Moshi
 * instance at construction. fromJson gathers the fields into nullable locals in whatever key order
 * they arrive, skips unknown keys, and builds VoteInfo only after the object closes. toJson writes
 * the three keys in a fixed order.
 */
package org.gallarel.android.sdk.api.session.room.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class VoteInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VoteInfo>() {

  /**
   * The key order here sets the indexes selectName returns: 0 for userId, 1 for optionIndex, 2 for
   * voteTimestamp, and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userId",
      "optionIndex",
      "voteTimestamp")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "optionIndex")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "voteTimestamp")

  override fun toString(): String = "GeneratedJsonAdapter(" + "VoteInfo" + ")"

  override fun fromJson(reader: JsonReader): VoteInfo {
    var userId: String? = null
    var optionIndex: Int? = null
    var voteTimestamp: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once instead of counting as absent; a repeated key
        // simply overwrites the earlier value.
        0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
            "userId", reader)
        1 -> optionIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("optionIndex",
            "optionIndex", reader)
        2 -> voteTimestamp = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("voteTimestamp", "voteTimestamp", reader)
        -1 -> { // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, so construction fails with a
    // missing-property error naming that key.
    return VoteInfo(
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
        optionIndex = optionIndex ?: throw Util.missingProperty("optionIndex", "optionIndex",
            reader),
        voteTimestamp = voteTimestamp ?: throw Util.missingProperty("voteTimestamp",
            "voteTimestamp", reader)
    )
  }

  /**
   * Null is refused rather than written as a JSON null, so callers that need nullable output must
   * wrap the adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: VoteInfo?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    stringAdapter.toJson(writer, value.userId)
    writer.name("optionIndex")
    intAdapter.toJson(writer, value.optionIndex)
    writer.name("voteTimestamp")
    longAdapter.toJson(writer, value.voteTimestamp)
    writer.endObject()
  }
}

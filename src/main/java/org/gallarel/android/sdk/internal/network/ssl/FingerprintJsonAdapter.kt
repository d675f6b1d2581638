/*
 * Converts Fingerprint values to and from a JSON object keyed "bytes" and "hashType" through
 * Moshi. Reading matches each key against a prebuilt options table, hands its value to a per-field
 * adapter taken from the Moshi instance at construction, and skips unknown keys. Both fields are
 * required, so an explicit null or an absent key throws.
 */
package org.gallarel.android.sdk.internal.network.ssl

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class FingerprintJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Fingerprint>() {
  /**
   * Key order sets selectName's results: 0 for "bytes" and 1 for "hashType".
   */
  @JvmField
  val options: JsonReader.Options = JsonReader.Options.of("bytes", "hashType")

  @JvmField
  val byteArrayAdapter: JsonAdapter<ByteArray> = moshi.adapter<ByteArray>(ByteArray::class.java,
      emptySet(), "bytes")

  @JvmField
  val hashTypeAdapter: JsonAdapter<Fingerprint.HashType> =
      moshi.adapter<Fingerprint.HashType>(Fingerprint.HashType::class.java, emptySet(), "hashType")

  override fun fromJson(reader: JsonReader): Fingerprint {
    var bytes: ByteArray? = null
    var hashType: Fingerprint.HashType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      0 -> {
        bytes = byteArrayAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bytes",
            "bytes", reader)
      }
      1 -> {
        hashType = hashTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hashType",
            "hashType", reader)
      }
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        // The value must be skipped too, which keeps the reader on the next name.
        reader.skipValue()
      }
      }
    }
    reader.endObject()
    // A repeated key keeps its last value, while a key never seen leaves null here and throws.
    return Fingerprint(bytes ?: throw Util.missingProperty("bytes", "bytes", reader), hashType
      ?: throw Util.missingProperty("hashType", "hashType", reader))
  }

  override fun toJson(writer: JsonWriter, value_: Fingerprint?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bytes")
    byteArrayAdapter.toJson(writer, value_.bytes)
    writer.name("hashType")
    hashTypeAdapter.toJson(writer, value_.hashType)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("Fingerprint").append(')')
  }
}

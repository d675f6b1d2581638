/*
 * Converts OlmEventContent to and from JSON objects with the keys ciphertext and sender_key.
 * fromJson reads the object once, matching each name against the prebuilt options and skipping
 * unknown names with their values. A known key's value goes to a nullable Map<String, Any> or
 * String adapter, and that field's bit is cleared in a mask. The object is then built through the
 * cached Kotlin defaults constructor, so absent keys keep their defaults. toJson writes both keys
 * in a fixed order with the same adapters.
 */
package org.gallarel.android.sdk.internal.crypto.model.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

internal class OlmEventContentJsonAdapter(moshi: Moshi) : JsonAdapter<OlmEventContent>() {
  /**
   * Filled on first use and reused after that. It is volatile so other threads see the stored
   * constructor, and a race only repeats the reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<OlmEventContent>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("ciphertext", "sender_key")

  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet<Annotation>(), "ciphertext")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet<Annotation>(), "senderKey")

  override fun fromJson(reader: JsonReader): OlmEventContent {
    var ciphertext: Map<String, Any>? = null
    var senderKey: String? = null
    // A set bit means the parameter at that position keeps its default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          ciphertext = nullableMapOfStringAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          senderKey = nullableStringAdapter.fromJson(reader)
          // Clears bit 1. With only sender_key present the mask ends as 0xfffffffd, and with both
          // keys it ends as 0xfffffffc. A repeated key overwrites the earlier value.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    @Suppress("DEPRECATION")
    val localConstructor = constructorRef ?: OlmEventContent::class.java.getDeclaredConstructor(
        Map::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also{
        constructorRef = it}
    // The mask selects which parameters take defaults, and the trailing null fills the marker
    // parameter.
    return localConstructor.newInstance(ciphertext, senderKey, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: OlmEventContent?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ciphertext")
    nullableMapOfStringAnyAdapter.toJson(writer, value.ciphertext)
    writer.name("sender_key")
    nullableStringAdapter.toJson(writer, value.senderKey)
    writer.endObject()
  }

  override fun toString(): String {
    // Capacity 37 is the exact length: 21 characters of prefix, 15 of class name and the closing
    // parenthesis.
    return buildString(37) {
      append("GeneratedJsonAdapter(").append("OlmEventContent").append(')')
    }
  }
}

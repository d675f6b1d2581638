/*
 * Converts UploadSigningKeysBody to and from JSON with Moshi, mapping the keys master_key,
 * self_signing_key, user_signing_key and auth onto its four properties. Reading gathers each known
 * field through the nested adapters and records which ones appeared in a bit mask. It then builds
 * the object through a reflective constructor that applies defaults to the absent fields. Writing
 * emits all four keys in a fixed order, and the constructor lookup is cached in a field shared
 * across calls.
 */
package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UploadSigningKeysBodyJsonAdapter(moshi: Moshi) : JsonAdapter<UploadSigningKeysBody>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("master_key", "self_signing_key", "user_signing_key", "auth")

  /**
   * All three key fields share this one adapter, and it accepts a JSON null as a null RestKeyInfo.
   */
  private val nullableRestKeyInfoAdapter: JsonAdapter<RestKeyInfo?> =
      moshi.adapter<RestKeyInfo?>(RestKeyInfo::class.java, emptySet(), "masterKey")

  private val nullableMapOfStringNullableAnyAdapter:
      JsonAdapter<Map<String, Any?>?> =
      moshi.adapter<Map<String, Any?>?>(Types.newParameterizedType(Map::class.java,
          String::class.java, Types.subtypeOf(Any::class.java)), emptySet(), "auth")

  @Volatile
  private var constructorRef: Constructor<UploadSigningKeysBody>? = null

  override fun fromJson(reader: JsonReader): UploadSigningKeysBody {
    var masterKey: RestKeyInfo? = null
    var selfSigningKey: RestKeyInfo? = null
    var userSigningKey: RestKeyInfo? = null
    var auth: Map<String, Any?>? = null
    // Each cleared bit marks a property that was present in the JSON, so the
    // synthetic constructor only applies defaults to the missing ones.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the index of the matched name in options, or -1 for an unknown name,
      // whose value is then skipped.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          masterKey = nullableRestKeyInfoAdapter.fromJson(reader)
          // For example, JSON with only master_key leaves mask0 as 0xfffffffe; with all four keys
          // it ends as 0xfffffff0.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          selfSigningKey = nullableRestKeyInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          userSigningKey = nullableRestKeyInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          auth = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    var localConstructor = constructorRef
    if (localConstructor == null) {
      // The lookup signature is the four properties, then the int mask, then the marker type; the
      // marker argument itself is passed as null below.
      localConstructor = UploadSigningKeysBody::class.java.getDeclaredConstructor(
          RestKeyInfo::class.java, RestKeyInfo::class.java, RestKeyInfo::class.java,
              Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    val instance = localConstructor.newInstance(masterKey, selfSigningKey, userSigningKey, auth,
        mask0, null)
    return instance
  }

  override fun toJson(writer: JsonWriter, value_: UploadSigningKeysBody?) {
    // A null value is rejected here; wrapping the adapter with nullSafe() handles null before this
    // point.
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its property is null, and the nullable adapters write that
    // null.
    writer.beginObject()
    writer.name("master_key")
    nullableRestKeyInfoAdapter.toJson(writer, value_.masterKey)
    writer.name("self_signing_key")
    nullableRestKeyInfoAdapter.toJson(writer, value_.selfSigningKey)
    writer.name("user_signing_key")
    nullableRestKeyInfoAdapter.toJson(writer, value_.userSigningKey)
    writer.name("auth")
    nullableMapOfStringNullableAnyAdapter.toJson(writer, value_.auth)
    writer.endObject()
  }

  /**
   * The capacity of 43 equals the length of the resulting string.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("UploadSigningKeysBody").append(')') }
}

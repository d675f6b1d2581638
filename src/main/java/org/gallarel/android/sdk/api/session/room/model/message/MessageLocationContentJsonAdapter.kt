/*
 * Reads and writes MessageLocationContent as a JSON object with the keys msgtype, body, geo_uri,
 * info, m.relates_to and m.new_content. fromJson fills local variables through delegate adapters
 * and tracks in a bit mask which optional keys appeared. It then builds the object through a
 * cached reflective constructor that takes that mask. toJson writes all six keys in a fixed order.
 * The delegate adapters and the cached constructor are shared by every call on one adapter
 * instance.
 */
package org.gallarel.android.sdk.api.session.room.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.gallarel.android.sdk.api.session.room.model.relation.RelationDefaultContent
import java.lang.reflect.Constructor

internal class MessageLocationContentJsonAdapter(moshi: Moshi) : JsonAdapter<MessageLocationContent>() {
  /**
   * The position of each name here is the index selectName returns in fromJson, so msgtype is 0
   * and m.new_content is 5; reordering this list without the when branches would remap fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("msgtype",
      "body", "geo_uri", "info", "m.relates_to", "m.new_content")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "msgType")

  private val nullableLocationInfoAdapter: JsonAdapter<LocationInfo?> =
      moshi.adapter(LocationInfo::class.java, emptySet(), "locationInfo")

  private val nullableRelationDefaultContentAdapter:
      JsonAdapter<RelationDefaultContent?> = moshi.adapter(RelationDefaultContent::class.java,
      emptySet(), "relatesTo")

  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any?>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Any::class.java), emptySet(), "newContent")

  /**
   * Filled on the first fromJson call; Volatile makes the stored reference visible to other
   * threads, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<MessageLocationContent>? = null

  override fun fromJson(reader: JsonReader): MessageLocationContent {
    var msgType: String? = null
    var body: String? = null
    var geoUri: String? = null
    var locationInfo: LocationInfo? = null
    var relatesTo: RelationDefaultContent? = null
    var newContent: Map<String, Any?>? = null
    // All bits start set, and clearing bit 3, 4 or 5 marks info, m.relates_to or m.new_content as
    // present so the constructor takes the parsed value instead of its default. Example: info and
    // m.relates_to seen gives -1 and ~8 and ~16 = -25 (0xffffffe7), so only newContent falls back
    // to its default.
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
          msgType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msgType",
              "msgtype", reader)
        }
        1 -> {
          body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
        }
        2 -> {
          geoUri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("geoUri", "geo_uri",
              reader)
        }
        3 -> {
          locationInfo = nullableLocationInfoAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is an explicit null, so null reaches the
          // constructor rather than the default.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          relatesTo = nullableRelationDefaultContentAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          newContent = nullableMapOfStringAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    var constructorRef = this.constructorRef
    if (constructorRef == null) {
      constructorRef =
          MessageLocationContent::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, LocationInfo::class.java,
          RelationDefaultContent::class.java, Map::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructorRef
    }
    // A required key that never appeared throws here, after the whole object is read, while an
    // explicit null for one throws earlier during the loop. The trailing null fills the marker
    // parameter.
    return constructorRef.newInstance(
      msgType ?: throw Util.missingProperty("msgType", "msgtype", reader), body ?:
          throw Util.missingProperty("body", "body", reader), geoUri ?:
          throw Util.missingProperty("geoUri", "geo_uri", reader),
      locationInfo,
      relatesTo,
      newContent,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: MessageLocationContent?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("msgtype")
    stringAdapter.toJson(writer, value_.msgType)
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.name("geo_uri")
    stringAdapter.toJson(writer, value_.geoUri)
    writer.name("info")
    nullableLocationInfoAdapter.toJson(writer, value_.locationInfo)
    writer.name("m.relates_to")
    nullableRelationDefaultContentAdapter.toJson(writer, value_.relatesTo)
    writer.name("m.new_content")
    nullableMapOfStringAnyAdapter.toJson(writer, value_.newContent)
    writer.endObject()
  }

  override fun toString(): String {
    // Capacity 44 is the exact result length: 21 for the prefix, 22 for the class name and 1 for
    // the parenthesis.
    return buildString(44) {
      append("GeneratedJsonAdapter(").append("MessageLocationContent").append(')') }
  }
}

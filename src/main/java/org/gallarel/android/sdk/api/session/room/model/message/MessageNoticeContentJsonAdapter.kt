/*
 * Reads and writes MessageNoticeContent as a JSON object in the same way as the location adapter:
 * one loop over the keys, one delegate adapter per type, a mask of which optional keys appeared,
 * then a cached reflective constructor. Here only msgtype and body are required. format and
 * formatted_body are optional strings read through a separate nullable adapter.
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

internal class MessageNoticeContentJsonAdapter(moshi: Moshi) : JsonAdapter<MessageNoticeContent>()
    {
  private val options: JsonReader.Options = JsonReader.Options.of("msgtype",
      "body", "format", "formatted_body", "m.relates_to", "m.new_content")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "msgType")

  /**
   * Built from the same String type as stringAdapter, and only its declared nullability differs,
   * so format and formatted_body keep a JSON null instead of failing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "format")

  private val nullableRelationDefaultContentAdapter:
      JsonAdapter<RelationDefaultContent?> = moshi.adapter(RelationDefaultContent::class.java,
      emptySet(), "relatesTo")

  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any?>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Any::class.java), emptySet(), "newContent")

  @Volatile
  private var constructorRef: Constructor<MessageNoticeContent>? = null

  override fun fromJson(reader: JsonReader): MessageNoticeContent {
    var msgType: String? = null
    var body: String? = null
    var format: String? = null
    var formattedBody: String? = null
    var relatesTo: RelationDefaultContent? = null
    var newContent: Map<String, Any?>? = null
    // Bits 2 to 5 stand for format, formatted_body, m.relates_to and m.new_content, and a set bit
    // makes the constructor use the null default declared in MessageNoticeContent. Example: only
    // format present leaves -1 and ~4 = -5 (0xfffffffb).
    var mask0 = -1
    reader.beginObject()
    // A key that appears twice keeps its last value, since each branch simply reassigns its
    // variable.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips the whole value, including any nested object or array, so the loop resumes at
          // the next key.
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
          format = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          formattedBody = nullableStringAdapter.fromJson(reader)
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
          MessageNoticeContent::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java,
          RelationDefaultContent::class.java, Map::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructorRef
    }
    return constructorRef.newInstance(
      msgType ?: throw Util.missingProperty("msgType", "msgtype", reader), body ?:
          throw Util.missingProperty("body", "body", reader),
      format,
      formattedBody,
      relatesTo,
      newContent,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: MessageNoticeContent?) {
    // Callers holding a possibly null value must wrap this adapter with nullSafe(), which writes
    // JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, including those whose value is null; whether a null is emitted or
    // dropped depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("msgtype")
    stringAdapter.toJson(writer, value_.msgType)
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.name("format")
    nullableStringAdapter.toJson(writer, value_.format)
    writer.name("formatted_body")
    nullableStringAdapter.toJson(writer, value_.formattedBody)
    writer.name("m.relates_to")
    nullableRelationDefaultContentAdapter.toJson(writer, value_.relatesTo)
    writer.name("m.new_content")
    nullableMapOfStringAnyAdapter.toJson(writer, value_.newContent)
    writer.endObject()
  }

  override fun toString(): String {
    // 42 = 21 for the prefix + 20 for the class name + 1 for the parenthesis.
    return buildString(42) {
      append("GeneratedJsonAdapter(").append("MessageNoticeContent").append(')') }
  }
}

/*
 * Converts IgnoredUsersContent to and from a JSON object whose only recognized key is
 * "ignored_users". The map under that key is handled by a Map<String, Any> adapter taken from the
 * Moshi instance. fromJson skips unknown keys and fails if the key is absent or null, and toJson
 * writes the same key back.
 */
package org.gallarel.android.sdk.internal.session.sync.model.accountdata

class IgnoredUsersContentJsonAdapter(moshi: com.squareup.moshi.Moshi) :
    com.squareup.moshi.JsonAdapter<IgnoredUsersContent>() {

  private val options: com.squareup.moshi.JsonReader.Options =
      com.squareup.moshi.JsonReader.Options.of("ignored_users")

  private val mapOfStringAnyAdapter:
      com.squareup.moshi.JsonAdapter<Map<String, @JvmSuppressWildcards Any>> =
      moshi.adapter(
          com.squareup.moshi.Types.newParameterizedType(
              Map::class.java,
              String::class.java,
              Any::class.java),
          kotlin.collections.emptySet(),
          "ignoredUsers")

  override fun fromJson(reader: com.squareup.moshi.JsonReader): IgnoredUsersContent {
    var ignoredUsers: Map<String, Any>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "ignored_users" and SKIP_NAME_MATCH for any other name; skipping
      // both name and value moves the reader to the next key, and a repeated key keeps its last
      // value.
      when (reader.selectName(options)) {
        0 ->
            ignoredUsers = mapOfStringAnyAdapter.fromJson(reader)
                ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                    "ignoredUsers", "ignored_users", reader)
        com.squareup.moshi.JsonReader.Options.SKIP_NAME_MATCH -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Because the property has no default, input such as {} throws missingProperty here instead of
    // producing an empty map.
    return IgnoredUsersContent(
        ignoredUsers = ignoredUsers
            ?: throw com.squareup.moshi.internal.Util.missingProperty(
                "ignoredUsers", "ignored_users", reader))
  }

  override fun toJson(writer: com.squareup.moshi.JsonWriter, value: IgnoredUsersContent?) {
    // A null value throws, so nullable values must go through nullSafe().
    if (value == null) {
      throw NullPointerException(
          "value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ignored_users")
    mapOfStringAnyAdapter.toJson(writer, value.ignoredUsers)
    writer.endObject()
  }

  override fun toString(): String =
      buildString(41) {
        append("GeneratedJsonAdapter(").append("IgnoredUsersContent").append(')')
      }
}

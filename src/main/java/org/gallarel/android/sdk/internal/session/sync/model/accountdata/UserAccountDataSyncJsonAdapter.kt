/*
 * Reads and writes UserAccountDataSync as a JSON object whose only recognized key is "events", and
 * uses a list adapter from Moshi for the events. Because the list has a default, fromJson records
 * in a bit mask whether "events" was supplied. It then builds the object through the synthetic
 * default-argument constructor, which it looks up by reflection and caches. toJson always writes
 * the "events" key.
 */
package org.gallarel.android.sdk.internal.session.sync.model.accountdata

import java.lang.reflect.Constructor

class UserAccountDataSyncJsonAdapter(moshi: com.squareup.moshi.Moshi) :
    com.squareup.moshi.JsonAdapter<UserAccountDataSync>() {

  private val options: com.squareup.moshi.JsonReader.Options =
      com.squareup.moshi.JsonReader.Options.of("events")

  private val listOfUserAccountDataEventAdapter:
      com.squareup.moshi.JsonAdapter<List<org.gallarel.android.sdk.api.session.accountdata.UserAccountDataEvent>> =
      moshi.adapter(
          com.squareup.moshi.Types.newParameterizedType(
              List::class.java, org.gallarel.android.sdk.api.session.accountdata.UserAccountDataEvent::class.java),
          kotlin.collections.emptySet(),
          "list")

  /**
   * The constructor is cached after the first lookup; concurrent first calls may each look it up
   * and store it, and later calls reuse the stored one.
   */
  @Volatile
  private var constructorRef: Constructor<UserAccountDataSync>? = null

  override fun fromJson(reader: com.squareup.moshi.JsonReader): UserAccountDataSync {
    var list: List<org.gallarel.android.sdk.api.session.accountdata.UserAccountDataEvent>? = null
    // A set bit 0 means the list was not supplied and the default is used; reading "events" clears
    // it, so -1 and 0xfffffffe gives -2.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          list = listOfUserAccountDataEventAdapter.fromJson(reader) ?:
              throw com.squareup.moshi.internal.Util.unexpectedNull("list", "events", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        com.squareup.moshi.JsonReader.Options.SKIP_NAME_MATCH -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The constructor takes (List, int mask, DefaultConstructorMarker); with mask -1 and a null
    // list it substitutes emptyList(), and with -2 it uses the list that was read.
    val localConstructor: Constructor<UserAccountDataSync> = this.constructorRef
        ?: UserAccountDataSync::class.java.getDeclaredConstructor(
            List::class.java, Int::class.javaPrimitiveType, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        list,
        mask0,
        null
    )
  }

  override fun toJson(writer: com.squareup.moshi.JsonWriter, value: UserAccountDataSync?) {
    if (value == null) {
      throw NullPointerException(
          "value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("events")
    listOfUserAccountDataEventAdapter.toJson(writer, value.list)
    writer.endObject()
  }

  override fun toString(): String =
      buildString(41) {
        append("GeneratedJsonAdapter(").append("UserAccountDataSync").append(')')
      }
}

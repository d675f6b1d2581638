/*
 * Converts RoomSync to and from a JSON object with six keys, each mapping to a nullable nested
 * object handled by its own Moshi adapter. fromJson matches each key by its index in options,
 * stores the value, clears that key's bit in a mask and skips unknown keys. The mask and a null
 * marker go to RoomSync's Kotlin default-argument constructor, so keys missing from the JSON get
 * the class's defaults. That constructor is found once by reflection and then cached. toJson
 * writes all six keys in the same order as options.
 */
package org.gallarel.android.sdk.internal.session.sync.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class RoomSyncJsonAdapter(moshi: Moshi) : JsonAdapter<RoomSync>() {
  /**
   * Index order here must match the when branches in fromJson and the mask bit each branch clears:
   * index n clears bit n.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("state", "timeline",
      "ephemeral", "account_data", "unread_notifications", "summary")

  /**
   * These adapters accept JSON null, so a key given as null is stored as null and still counts as
   * present, which overrides any default.
   */
  private val nullableRoomSyncStateAdapter: JsonAdapter<RoomSyncState?> =
      moshi.adapter(RoomSyncState::class.java, emptySet(), "state")

  private val nullableRoomSyncTimelineAdapter: JsonAdapter<RoomSyncTimeline?> =
      moshi.adapter(RoomSyncTimeline::class.java, emptySet(), "timeline")

  private val nullableRoomSyncEphemeralAdapter: JsonAdapter<RoomSyncEphemeral?> =
      moshi.adapter(RoomSyncEphemeral::class.java, emptySet(), "ephemeral")

  private val nullableRoomSyncAccountDataAdapter: JsonAdapter<RoomSyncAccountData?> =
      moshi.adapter(RoomSyncAccountData::class.java, emptySet(), "accountData")

  private val nullableRoomSyncUnreadNotificationsAdapter: JsonAdapter<RoomSyncUnreadNotifications?> =
      moshi.adapter(RoomSyncUnreadNotifications::class.java, emptySet(), "unreadNotifications")

  private val nullableRoomSyncSummaryAdapter: JsonAdapter<RoomSyncSummary?> =
      moshi.adapter(RoomSyncSummary::class.java, emptySet(), "summary")

  /**
   * Filled on the first fromJson call. Concurrent first calls may each do the lookup, and each
   * assigns the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<RoomSync>? = null

  override fun fromJson(reader: JsonReader): RoomSync {
    var state: RoomSyncState? = null
    var timeline: RoomSyncTimeline? = null
    var ephemeral: RoomSyncEphemeral? = null
    var accountData: RoomSyncAccountData? = null
    var unreadNotifications: RoomSyncUnreadNotifications? = null
    var summary: RoomSyncSummary? = null
    // A set bit n means parameter n takes its default. Example: if only "timeline" and "summary"
    // are present, the mask is -1 and ~0x2 and ~0x20 = 0xffffffdd, so state, ephemeral, account
    // data and unread notifications use their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          state = nullableRoomSyncStateAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          timeline = nullableRoomSyncTimelineAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          ephemeral = nullableRoomSyncEphemeralAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          accountData = nullableRoomSyncAccountDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          unreadNotifications = nullableRoomSyncUnreadNotificationsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          summary = nullableRoomSyncSummaryAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<RoomSync> = this.constructorRef ?:
        RoomSync::class.java.getDeclaredConstructor(RoomSyncState::class.java,
        RoomSyncTimeline::class.java, RoomSyncEphemeral::class.java,
        RoomSyncAccountData::class.java, RoomSyncUnreadNotifications::class.java,
        RoomSyncSummary::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Arguments must follow the parameter order requested above, and the mask tells the
    // constructor which of the six values to replace with defaults.
    return localConstructor.newInstance(
        state,
        timeline,
        ephemeral,
        accountData,
        unreadNotifications,
        summary,
        mask0,
        null
    )
  }

  /**
   * Unlike fromJson, this emits every key even when a member is null, passing the null on to that
   * member's nullable adapter.
   */
  override fun toJson(writer: JsonWriter, sync: RoomSync?) {
    if (sync == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("state")
    nullableRoomSyncStateAdapter.toJson(writer, sync.state)
    writer.name("timeline")
    nullableRoomSyncTimelineAdapter.toJson(writer, sync.timeline)
    writer.name("ephemeral")
    nullableRoomSyncEphemeralAdapter.toJson(writer, sync.ephemeral)
    writer.name("account_data")
    nullableRoomSyncAccountDataAdapter.toJson(writer, sync.accountData)
    writer.name("unread_notifications")
    nullableRoomSyncUnreadNotificationsAdapter.toJson(writer, sync.unreadNotifications)
    writer.name("summary")
    nullableRoomSyncSummaryAdapter.toJson(writer, sync.summary)
    writer.endObject()
  }

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("RoomSync").append(')') }
}

/*
 * Converts a create-room request body to and from JSON with Moshi, mapping its eleven properties
 * to their snake_case JSON keys. The constructor builds a table of key names and fetches one
 * delegate adapter per property type; the string adapter is shared by three fields. `fromJson`
 * walks the object key by key, routing each known key to its delegate and skipping the rest.
 * `toJson` writes every key in a fixed order. No property is required, so any key may be absent or
 * null.
 */
package org.gallarel.android.sdk.internal.session.room.create

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.room.model.PowerLevelsContent
import org.gallarel.android.sdk.api.session.room.model.RoomDirectoryVisibility
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomPreset
import org.gallarel.android.sdk.internal.session.room.membership.threepid.ThreePidInviteBody

/**
 * Generated adapter for the [CreateRoomBody] class.
 * The visibility is read and written with its own [RoomDirectoryVisibility] adapter,
 * and null values are written as they are.
 */
@Suppress("nullable")
internal class CreateRoomBodyJsonAdapter(moshi: Moshi) : JsonAdapter<CreateRoomBody>() {
    /**
     * The position of each name here is the index that `selectName` returns in `fromJson`, so
     * "visibility" is 0 and "power_level_content_override" is 10; reordering this list without
     * renumbering the `when` branches would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("visibility", "room_alias_name",
            "name", "topic", "invite", "invite_3pid", "creation_content", "initial_state", "preset",
            "is_direct", "power_level_content_override")
    /**
     * Delegate adapters are looked up once per adapter instance, not on each read or write; the
     * last argument passes the property name along with the lookup.
     */
    private val nullableRoomDirectoryVisibilityAdapter: JsonAdapter<RoomDirectoryVisibility?> =
            moshi.adapter(RoomDirectoryVisibility::class.java, emptySet(), "visibility")
    /**
     * One adapter serves `room_alias_name`, `name` and `topic`, since all three are nullable
     * strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "roomAliasName")
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "invitedUserIds")
    private val nullableListOfThreePidInviteBodyAdapter: JsonAdapter<List<ThreePidInviteBody>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ThreePidInviteBody::class.java), emptySet(), "invite3pids")
    /**
     * `creation_content` has no fixed shape, so it goes through Moshi's adapter for `Any`, which
     * yields maps, lists, strings, doubles or booleans, depending on the JSON.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
            moshi.adapter(Any::class.java, emptySet(), "creationContent")
    private val nullableListOfEventAdapter: JsonAdapter<List<Event>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Event::class.java), emptySet(), "initialStates")
    private val nullableCreateRoomPresetAdapter: JsonAdapter<CreateRoomPreset?> =
            moshi.adapter(CreateRoomPreset::class.java, emptySet(), "preset")
    /**
     * `javaObjectType` asks for the boxed `Boolean` so that a JSON null can be held, rather than
     * the primitive type.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDirect")
    private val nullablePowerLevelsContentAdapter: JsonAdapter<PowerLevelsContent?> =
            moshi.adapter(PowerLevelsContent::class.java, emptySet(), "powerLevelContentOverride")

    /**
     * Every result starts as null and stays null if its key never appears, so an empty object `{}`
     * gives a body with all eleven properties null; if a key repeats, the last value read wins.
     */
    override fun fromJson(reader: JsonReader): CreateRoomBody {
        var visibilityResult: RoomDirectoryVisibility? = null
        var roomAliasNameResult: String? = null
        var nameResult: String? = null
        var topicResult: String? = null
        var invitedUserIdsResult: List<String>? = null
        var invite3pidsResult: List<ThreePidInviteBody>? = null
        var creationContentResult: Any? = null
        var initialStatesResult: List<Event>? = null
        var presetResult: CreateRoomPreset? = null
        var isDirectResult: Boolean? = null
        var powerLevelContentOverrideResult: PowerLevelsContent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // `selectName` returns the key's index in `options` when it matches, or -1 for an
            // unknown key, leaving that key unread in the -1 case.
            when (reader.selectName(options)) {
                0 -> { // visibility
                    visibilityResult = nullableRoomDirectoryVisibilityAdapter.fromJson(reader)
                }
                1 -> roomAliasNameResult = nullableStringAdapter.fromJson(reader)
                2 -> nameResult = nullableStringAdapter.fromJson(reader)
                3 -> topicResult = nullableStringAdapter.fromJson(reader)
                4 -> invitedUserIdsResult = nullableListOfStringAdapter.fromJson(reader)
                5 -> invite3pidsResult = nullableListOfThreePidInviteBodyAdapter.fromJson(reader)
                6 -> creationContentResult = nullableAnyAdapter.fromJson(reader)
                7 -> initialStatesResult = nullableListOfEventAdapter.fromJson(reader)
                8 -> presetResult = nullableCreateRoomPresetAdapter.fromJson(reader)
                9 -> isDirectResult = nullableBooleanAdapter.fromJson(reader)
                10 -> powerLevelContentOverrideResult = nullablePowerLevelsContentAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // `skipName` is needed because `selectName` left the unknown name unread;
                    // `skipValue` then drops the whole value, nested objects and arrays included,
                    // so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        // Closing the object checks that the reader is back at the end of the same object opened
        // above.
        reader.endObject()
        return CreateRoomBody(
                visibility = visibilityResult,
                roomAliasName = roomAliasNameResult,
                name = nameResult,
                topic = topicResult,
                invitedUserIds = invitedUserIdsResult,
                invite3pids = invite3pidsResult,
                creationContent = creationContentResult,
                initialStates = initialStatesResult,
                preset = presetResult,
                isDirect = isDirectResult,
                powerLevelContentOverride = powerLevelContentOverrideResult
        )
    }

    /**
     * A null body throws instead of writing JSON null; each property's delegate writes its value,
     * and whether a null key actually appears in the output depends on the writer's
     * `serializeNulls` setting.
     */
    override fun toJson(writer: JsonWriter, value_: CreateRoomBody?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("visibility")
        nullableRoomDirectoryVisibilityAdapter.toJson(writer, value_.visibility)
        writer.name("room_alias_name")
        nullableStringAdapter.toJson(writer, value_.roomAliasName)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("topic")
        nullableStringAdapter.toJson(writer, value_.topic)
        writer.name("invite")
        nullableListOfStringAdapter.toJson(writer, value_.invitedUserIds)
        writer.name("invite_3pid")
        nullableListOfThreePidInviteBodyAdapter.toJson(writer, value_.invite3pids)
        writer.name("creation_content")
        nullableAnyAdapter.toJson(writer, value_.creationContent)
        writer.name("initial_state")
        nullableListOfEventAdapter.toJson(writer, value_.initialStates)
        writer.name("preset")
        nullableCreateRoomPresetAdapter.toJson(writer, value_.preset)
        writer.name("is_direct")
        nullableBooleanAdapter.toJson(writer, value_.isDirect)
        writer.name("power_level_content_override")
        nullablePowerLevelsContentAdapter.toJson(writer, value_.powerLevelContentOverride)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 36 is exactly the output length: 21 characters for "GeneratedJsonAdapter(",
        // 14 for "CreateRoomBody" and 1 for ')'.
        return StringBuilder(36)
                .append("GeneratedJsonAdapter(").append("CreateRoomBody").append(')')
                .toString()
    }
}

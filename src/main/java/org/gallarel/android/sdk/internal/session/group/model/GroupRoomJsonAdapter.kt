/*
 * Converts a GroupRoom to and from a JSON object whose snake_case keys map to its nine properties.
 * fromJson matches each key by its index in options and decodes the value with one of five shared
 * delegate adapters. It records in a bitmask which parameters that have defaults were present. It
 * then calls GroupRoom's default-argument constructor through reflection, caching that constructor
 * in constructorRef for later calls. toJson writes every property back under the same keys with
 * the same delegates.
 */
package org.gallarel.android.sdk.internal.session.group.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [GroupRoom].
 */
@Suppress("unused")
class GroupRoomJsonAdapter(
        moshi: Moshi
) : JsonAdapter<GroupRoom>() {
    /**
     * The position of each name is the index selectName returns, so the when branches in fromJson
     * depend on this order; inserting or reordering a key shifts every later branch.
     */
    private val options = JsonReader.Options.of("aliases",
            "canonical_alias",
            "name",
            "num_joined_members",
            "room_id",
            "topic",
            "world_readable",
            "guest_can_join",
            "avatar_url")

    /**
     * Delegates are resolved once per adapter instance and reused on every call; canonical_alias,
     * name, topic and avatar_url all share nullableStringAdapter.
     */
    private val listOfStringAdapter = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "aliases")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "canonicalAlias")
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "numJoinedMembers")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "roomId")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "worldReadable")

    /**
     * Volatile so a constructor cached by one thread is seen by the others; a race between threads
     * only repeats the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GroupRoom>? = null

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): GroupRoom {
        // These starting values are placeholders: when a key is absent its mask bit stays set and
        // the constructor substitutes that parameter's own default.
        var worldReadable: Boolean? = false
        var guestCanJoin: Boolean? = false
        var numJoinedMembers = 0
        var aliases: List<String>? = null
        var canonicalAlias: String? = null
        var name: String? = null
        var roomId: String? = null
        var topic: String? = null
        var avatarUrl: String? = null
        // Each cleared bit marks a parameter that was read and must not take its default value
        var mask = -1
        reader.beginObject()
        // Duplicate keys are not rejected; the last occurrence wins because each branch simply
        // overwrites its variable.
        while (reader.hasNext()) {
            // An unknown key yields -1 and is skipped together with its value, so extra fields in
            // the payload are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for aliases, num_joined_members, room_id, world_readable or
                    // guest_can_join throws rather than falling back to the default.
                    aliases = listOfStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("aliases", "aliases", reader)
                    // Each parameter with a default has its own bit. For example, reading only
                    // aliases and then name turns the mask into 0xFFFFFFFE and then 0xFFFFFFFA.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    canonicalAlias = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    numJoinedMembers = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("numJoinedMembers", "num_joined_members", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    // room_id clears no mask bit. If the key never appears, roomId stays null and
                    // missingProperty throws while the constructor arguments are built.
                    roomId = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("roomId", "room_id", reader)
                }
                5 -> {
                    topic = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    worldReadable = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("worldReadable", "world_readable", reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    guestCanJoin = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("guestCanJoin", "guest_can_join", reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    avatarUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
            }
        }
        reader.endObject()
        // The trailing Int parameter receives the mask and the marker parameter receives null;
        // each set bit makes the constructor use that parameter's default.
        val localConstructorRef = constructorRef ?: GroupRoom::class.java.getDeclaredConstructor(
                List::class.java,
                String::class.java,
                String::class.java,
                Int::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.java,
                Boolean::class.java,
                String::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER
        ).apply {
            constructorRef = this
        }
        val instance = localConstructorRef.newInstance(aliases, canonicalAlias, name, numJoinedMembers,
                roomId ?: throw Util.missingProperty("roomId", "room_id", reader), topic,
                worldReadable, guestCanJoin, avatarUrl, mask, /* DefaultConstructorMarker */null)
        return instance
    }

    override fun toJson(writer: JsonWriter, value_: GroupRoom?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("aliases")
        listOfStringAdapter.toJson(writer, value_.aliases)
        writer.name("canonical_alias")
        // A null property goes to the nullable adapter and is written as a JSON null, which the
        // writer drops unless serializeNulls is enabled.
        nullableStringAdapter.toJson(writer, value_.canonicalAlias)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("num_joined_members")
        intAdapter.toJson(writer, value_.numJoinedMembers)
        writer.name("room_id")
        stringAdapter.toJson(writer, value_.roomId)
        writer.name("topic")
        nullableStringAdapter.toJson(writer, value_.topic)
        writer.name("world_readable")
        booleanAdapter.toJson(writer, value_.worldReadable)
        writer.name("guest_can_join")
        booleanAdapter.toJson(writer, value_.guestCanJoin)
        writer.name("avatar_url")
        nullableStringAdapter.toJson(writer, value_.avatarUrl)
        writer.endObject()
    }

    override fun toString(): String {
        // 31 is exactly the length of "GeneratedJsonAdapter(GroupRoom)", so the builder never has
        // to grow.
        return buildString(31) {
            append("GeneratedJsonAdapter(").append("GroupRoom").append(')')
        }
    }
}

/*
 * Converts the JSON object for PowerLevelsContent to and from Moshi streams. fromJson matches each
 * key against ten fixed names and reads its value with one of three delegate adapters. For each
 * key it reads, it clears one bit in an int mask. It then passes the values and the mask to the
 * class's default-arguments constructor, which it finds by reflection and caches, so keys absent
 * from the JSON take the parameter defaults. toJson writes all ten names in the same order.
 */
package org.gallarel.android.sdk.api.session.room.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet
import java.lang.reflect.Constructor

/**
 * JSON adapter for [PowerLevelsContent]
 */
class PowerLevelsContentJsonAdapter(moshi: Moshi) : JsonAdapter<PowerLevelsContent>() {
    /**
     * selectName returns a name's position in this list, which picks the when branch, and bit n of
     * the mask belongs to the name at position n, so reordering the list means changing both.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("ban", "kick", "invite", "redact", "events_default", "events", "users_default", "users", "state_default", "notifications")

    /**
     * One delegate serves all seven integer keys; although it is typed Int?, each branch rejects a
     * null it returns.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.java, emptySet(), "ban")

    /**
     * javaObjectType gives boxed Integer values, since a map cannot hold primitive int; events and
     * users share this adapter.
     */
    private val mapOfStringIntAdapter: JsonAdapter<Map<String, Int>> = moshi.adapter(
            Types.newParameterizedType(Map::class.java, String::class.java, Int::class.javaObjectType),
            emptySet(),
            "events"
    )

    private val mapOfStringAnyAdapter: JsonAdapter<Map<String, @JvmSuppressWildcards Any>> =
            moshi.adapter(
                    Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
                    emptySet(),
                    "notifications"
            )

    @Volatile
    private var constructorRef: Constructor<PowerLevelsContent>? = null

    override fun toString() = "GeneratedJsonAdapter(PowerLevelsContent)"

    override fun fromJson(reader: JsonReader): PowerLevelsContent {
        // These starting values only satisfy the compiler; where a key is absent its mask bit
        // stays set, so the constructor ignores the passed value for a parameter that declares a
        // default.
        var ban: Int? = 0
        var kick: Int? = 0
        var invite: Int? = 0
        var redact: Int? = 0
        var eventsDefault: Int? = 0
        var events: Map<String, Int>? = null
        var usersDefault: Int? = 0
        var users: Map<String, Int>? = null
        var stateDefault: Int? = 0
        var notifications: Map<String, Any>? = null
        // Each bit still set tells the constructor to use the default value for that parameter
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    ban = intAdapter.fromJson(reader)
                    // An explicit JSON null fails here rather than counting as absent, so "ban":
                    // null throws while a missing ban falls back to the default.
                    if (ban == null) {
                        throw Util.unexpectedNull("ban", "ban", reader)
                    }
                    // Clears bit 0, since 4294967294 is 0xFFFFFFFE; later branches clear bits 1
                    // through 9 in order. For example, input holding only ban and users ends with
                    // mask 0xFFFFFF7E, so the other eight parameters take their defaults.
                    mask0 = mask0 and 4294967294.toInt()
                }

                1 -> {
                    kick = intAdapter.fromJson(reader)
                    if (kick == null) {
                        throw Util.unexpectedNull("kick", "kick", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    invite = intAdapter.fromJson(reader)
                    if (invite == null) {
                        throw Util.unexpectedNull("invite", "invite", reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    redact = intAdapter.fromJson(reader)
                    if (redact == null) {
                        throw Util.unexpectedNull("redact", "redact", reader)
                    }
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    eventsDefault = intAdapter.fromJson(reader)
                    if (eventsDefault == null) {
                        throw Util.unexpectedNull("eventsDefault", "events_default", reader)
                    }
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    events = mapOfStringIntAdapter.fromJson(reader)
                    if (events == null) {
                        throw Util.unexpectedNull("events", "events", reader)
                    }
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    usersDefault = intAdapter.fromJson(reader)
                    if (usersDefault == null) {
                        throw Util.unexpectedNull("usersDefault", "users_default", reader)
                    }
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    users = mapOfStringIntAdapter.fromJson(reader)
                    if (users == null) {
                        throw Util.unexpectedNull("users", "users", reader)
                    }
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    stateDefault = intAdapter.fromJson(reader)
                    if (stateDefault == null) {
                        throw Util.unexpectedNull("stateDefault", "state_default", reader)
                    }
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                9 -> {
                    notifications = mapOfStringAnyAdapter.fromJson(reader)
                    if (notifications == null) {
                        throw Util.unexpectedNull("notifications", "notifications", reader)
                    }
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                -1 -> {
                    // Unknown keys are consumed and dropped, so extra fields never fail parsing
                    // but are lost on a later toJson.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The types are the ten parameters in declaration order, then the int mask and marker that
        // Kotlin adds to its default-arguments constructor; if the class's parameters change, this
        // list must follow or getDeclaredConstructor throws NoSuchMethodException.
        val localConstructorRef = constructorRef ?: PowerLevelsContent::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Map::class.java,
                Int::class.javaPrimitiveType,
                Map::class.java,
                Int::class.javaPrimitiveType,
                Map::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also {
            constructorRef = it
        }
        // The trailing null fills the marker slot.
        return localConstructorRef.newInstance(
                ban,
                kick,
                invite,
                redact,
                eventsDefault,
                events,
                usersDefault,
                users,
                stateDefault,
                notifications,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: PowerLevelsContent?) {
        // Only the adapter returned by nullSafe() emits a JSON null for a missing object.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.apply {
            // Every key is written even when its value equals the default, so a round trip can add
            // keys the input lacked.
            beginObject()
            name("ban")
            intAdapter.toJson(this, value.ban)
            name("kick")
            intAdapter.toJson(this, value.kick)
            name("invite")
            intAdapter.toJson(this, value.invite)
            name("redact")
            intAdapter.toJson(this, value.redact)
            name("events_default")
            intAdapter.toJson(this, value.eventsDefault)
            name("events")
            mapOfStringIntAdapter.toJson(this, value.events)
            name("users_default")
            intAdapter.toJson(this, value.usersDefault)
            name("users")
            mapOfStringIntAdapter.toJson(this, value.users)
            name("state_default")
            intAdapter.toJson(this, value.stateDefault)
            name("notifications")
            mapOfStringAnyAdapter.toJson(this, value.notifications)
            endObject()
        }
    }
}

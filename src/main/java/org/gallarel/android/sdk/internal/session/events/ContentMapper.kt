/*
 * Converts between org.json objects and the map-based Content of events, and from Content into
 * typed models. toContent and toEvent read homeserver JSON, turning nested objects into maps,
 * arrays into lists and dropping nulls. map backs model lookup: power levels and message content
 * have their own readers, and any other type is accepted only when the content already is an
 * instance of it. int() turns numbers and numeric strings into Int values, so fields sent as "50"
 * still count.
 */
package org.gallarel.android.sdk.internal.session.events

import org.gallarel.android.sdk.api.session.events.model.Content
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.room.model.PowerLevelsContent
import org.gallarel.android.sdk.api.session.room.model.message.ImageInfo
import org.gallarel.android.sdk.api.session.room.model.message.MessageContent
import org.gallarel.android.sdk.api.session.room.model.message.MessageDefaultContent
import org.gallarel.android.sdk.api.session.room.model.message.MessageImageContent
import org.gallarel.android.sdk.api.session.room.model.message.MessageNoticeContent
import org.gallarel.android.sdk.api.session.room.model.message.MessageTextContent
import org.gallarel.android.sdk.api.session.room.model.relation.RelationDefaultContent
import org.gallarel.android.sdk.api.session.room.model.relation.ReplyToContent
import org.json.JSONArray
import org.json.JSONObject

/**
 * Event JSON to and from the SDK's models: what `toModel` uses, and the reading of homeserver answers.
 */
object ContentMapper {

    /**
     * Returns null for null content and for a type it cannot build.
     */
    fun <T> map(content: Content?, type: Class<T>, catchError: Boolean): T? {
        if (content == null) return null
        return try {
            // Any MessageContent subtype goes through messageContent. The isInstance check below
            // then rejects a mismatch: asking for MessageImageContent when msgtype is m.text
            // builds a MessageTextContent and returns null.
            val model: Any? = when {
                type == PowerLevelsContent::class.java -> powerLevels(content)
                MessageContent::class.java.isAssignableFrom(type) -> messageContent(content)
                type.isInstance(content) -> content
                else -> null
            }
            if (type.isInstance(model)) type.cast(model) else null
        } catch (e: RuntimeException) {
            if (catchError) null else throw e
        }
    }

    private fun messageContent(c: Content): MessageContent? {
        // Content without msgtype is not a message; a missing body becomes "".
        val msgType = c["msgtype"] as? String ?: return null
        val body = c["body"] as? String ?: ""
        val relatesTo = (c["m.relates_to"] as? Map<*, *>)?.let {
            RelationDefaultContent(
                it["rel_type"] as? String,
                it["event_id"] as? String,
                (it["m.in_reply_to"] as? Map<*, *>)?.let { r -> ReplyToContent(r["event_id"] as? String) }
            )
        }
        @Suppress("UNCHECKED_CAST")
        val newContent = c["m.new_content"] as? Map<String, Any>
        return when (msgType) {
            "m.text", "m.emote" -> MessageTextContent(msgType, body, c["format"] as? String, c["formatted_body"] as? String, relatesTo, newContent)
            "m.notice" -> MessageNoticeContent(msgType, body, c["format"] as? String, c["formatted_body"] as? String, relatesTo, newContent)
            "m.image" -> {
                val info = c["info"] as? Map<*, *>
                MessageImageContent(
                    msgType, body,
                    info?.let { ImageInfo(it["mimetype"] as? String, int(it["w"]) ?: 0, int(it["h"]) ?: 0, int(it["size"]) ?: 0) },
                    c["url"] as? String, relatesTo, newContent
                )
            }
            else -> MessageDefaultContent(msgType, body, relatesTo, newContent)
        }
    }

    private fun powerLevels(c: Content): PowerLevelsContent {
        // Each field the content lacks takes its value from a default PowerLevelsContent; content
        // with only "users" keeps every other default.
        val d = PowerLevelsContent()
        return PowerLevelsContent(
            int(c["ban"]) ?: d.ban, int(c["kick"]) ?: d.kick, int(c["invite"]) ?: d.invite, int(c["redact"]) ?: d.redact,
            int(c["events_default"]) ?: d.eventsDefault, levels(c["events"]),
            int(c["users_default"]) ?: d.usersDefault, levels(c["users"]),
            int(c["state_default"]) ?: d.stateDefault,
            @Suppress("UNCHECKED_CAST") (c["notifications"] as? Map<String, Any> ?: emptyMap())
        )
    }

    private fun levels(value: Any?): Map<String, Int> {
        val map = value as? Map<*, *> ?: return emptyMap()
        // Entries with non-numeric values are dropped: {"@a": 50, "@b": "x"} gives {"@a": 50}.
        return map.entries.mapNotNull { (k, v) -> int(v)?.let { k.toString() to it } }.toMap()
    }

    /**
     * Numbers are truncated by toInt (50.9 gives 50); strings must be whole integers ("5.0" gives
     * null).
     */
    private fun int(value: Any?): Int? = when (value) {
        is Number -> value.toInt()
        is String -> value.toIntOrNull()
        else -> null
    }

    /** A JSON object of the homeserver as content (nested objects as maps, arrays as lists). */
    fun toContent(json: JSONObject): Content {
        // LinkedHashMap keeps the keys in the order the JSON object yields them.
        val map = LinkedHashMap<String, Any>()
        for (key in json.keys()) {
            // Keys whose value is null or JSON null are left out entirely.
            fromJson(json.opt(key))?.let { map[key] = it }
        }
        return map
    }

    private fun fromJson(value: Any?): Any? = when (value) {
        null, JSONObject.NULL -> null
        is JSONObject -> toContent(value)
        is JSONArray -> (0 until value.length()).mapNotNull { fromJson(value.opt(it)) }
        else -> value
    }

    /**
     * org.json copies the map and wraps nested maps and lists as JSON objects and arrays.
     */
    fun toJson(content: Map<String, Any?>): JSONObject = JSONObject(content)

    /** An event of the client-server format. */
    fun toEvent(json: JSONObject, roomId: String?): Event {
        // unsigned carries prev_content and the transaction_id that links a sent event to its
        // local echo.
        val unsigned = json.optJSONObject("unsigned")
        return Event(
            type = json.optString("type"),
            eventId = json.optString("event_id").ifEmpty { null },
            content = json.optJSONObject("content")?.let { toContent(it) },
            prevContent = unsigned?.optJSONObject("prev_content")?.let { toContent(it) },
            originServerTs = if (json.has("origin_server_ts")) json.optLong("origin_server_ts") else null,
            senderId = json.optString("sender").ifEmpty { null },
            stateKey = if (json.has("state_key")) json.optString("state_key") else null,
            roomId = roomId ?: json.optString("room_id").ifEmpty { null },
            transactionId = unsigned?.optString("transaction_id")?.ifEmpty { null }
        )
    }
}

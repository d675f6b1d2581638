/*
 * String constants for the Matrix client-server event types that the SDK reads or sends.
 */
package org.gallarel.android.sdk.api.session.events.model

/**
 * Event type names.
 */
object EventType {
    const val MESSAGE = "m.room.message"
    /**
     * The STATE_ names are state events, which carry a state key.
     */
    const val STATE_ROOM_CREATE = "m.room.create"
    const val STATE_ROOM_NAME = "m.room.name"
    const val STATE_ROOM_TOPIC = "m.room.topic"
    const val STATE_ROOM_AVATAR = "m.room.avatar"
    const val STATE_ROOM_MEMBER = "m.room.member"
    const val STATE_ROOM_CANONICAL_ALIAS = "m.room.canonical_alias"
    const val STATE_ROOM_POWER_LEVELS = "m.room.power_levels"
    const val STATE_ROOM_JOIN_RULES = "m.room.join_rules"
}

package com.dratevik.online.chat

/**
 * A fixed list of event type strings: messages, room and widget events, stickers, tombstones and
 * two key-verification results.
 */
object TimelineDisplayableEvents {
     val eventTypes = listOf(
        "m.room.message",

        // rooms state events
        "im.vector.modular.widgets",
        "m.widget",
        "m.room.topic",
        "m.room.avatar",
        "m.room.aliases",
        "m.room.power_levels",
        "m.room.encrypted",
        "m.room.encryption",
        "m.room.guest_access",
        "m.room.third_party_invite",

        "m.sticker",

        "m.room.tombstone",
        "m.key.verification.done",
        "m.key.verification.cancel"
    )
}

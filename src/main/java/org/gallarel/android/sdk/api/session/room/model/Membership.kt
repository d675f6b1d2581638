package org.gallarel.android.sdk.api.session.room.model

/** A user's membership of a room, as the m.room.member "membership" value. */
enum class Membership(val value: String) {
    NONE("none"),
    INVITE("invite"),
    JOIN("join"),
    KNOCK("knock"),
    LEAVE("leave"),
    BAN("ban");

    companion object {
        fun activeMemberships(): List<Membership> = listOf(INVITE, JOIN)

        fun all(): List<Membership> = values().toList()

        fun from(value: String?): Membership = values().firstOrNull { it.value == value } ?: NONE
    }
}

package org.gallarel.android.sdk.api.session.room.powerlevels

/**
 * A member's role, by power level: 100 admin, 50 moderator, the room's default level (usually 0) default, and
 * any other level its own [Custom] role (e.g. -1: below the level needed to speak).
 */
sealed class Role(open val value: Int) {
    object Admin : Role(100)
    object Moderator : Role(50)
    object Default : Role(0)
    data class Custom(override val value: Int) : Role(value)

    companion object {
        fun fromValue(value: Int, default: Int): Role {
            return when (value) {
                Admin.value -> Admin
                Moderator.value -> Moderator
                Default.value, default -> Default
                else -> Custom(value)
            }
        }
    }
}

package org.gallarel.android.sdk.api.session.room.powerlevels

import org.gallarel.android.sdk.api.session.room.model.PowerLevelsContent

/**
 * Reads a room's power levels.
 */
class PowerLevelsHelper(private val powerLevelsContent: PowerLevelsContent) {

    /** The user's level: its own entry, else the room's users_default. */
    fun getUserPowerLevelValue(userId: String): Int {
        return powerLevelsContent.users[userId] ?: powerLevelsContent.usersDefault
    }

    fun getUserRole(userId: String): Role {
        return Role.fromValue(getUserPowerLevelValue(userId), powerLevelsContent.eventsDefault)
    }

    /** Whether the user's level reaches the one needed to send [eventType] (state or message). */
    fun isUserAllowedToSend(userId: String, isState: Boolean, eventType: String): Boolean {
        val needed = powerLevelsContent.events[eventType]
            ?: if (isState) powerLevelsContent.stateDefault else powerLevelsContent.eventsDefault
        return getUserPowerLevelValue(userId) >= needed
    }
}

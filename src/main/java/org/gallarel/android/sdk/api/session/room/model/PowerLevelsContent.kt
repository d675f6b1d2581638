package org.gallarel.android.sdk.api.session.room.model

/**
 * The content of m.room.power_levels: who may do what in a room. Missing fields take the defaults of the
 * Matrix spec.
 */
data class PowerLevelsContent(
    val ban: Int = 50,
    val kick: Int = 50,
    val invite: Int = 0,
    val redact: Int = 50,
    val eventsDefault: Int = 0,
    val events: Map<String, Int> = emptyMap(),
    val usersDefault: Int = 0,
    val users: Map<String, Int> = emptyMap(),
    val stateDefault: Int = 50,
    val notifications: Map<String, Any> = emptyMap()
)

package org.gallarel.android.sdk.api.pushrules

import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.room.model.PowerLevelsContent
import org.gallarel.android.sdk.api.session.room.powerlevels.PowerLevelsHelper

/**
 * Check if the “sender” property of the event matches a key in the content.notification dictionary of the power_levels event.
 * Example:
 *
 * {
 *   “kind”: “sender_notification_permission”,
 *   “key”: “room”
 * }
 *
 * @param key - The sender_notification_permission key (here "room")
 * The current sender and this power event is matching if the sender power if >= to the receiver power level in the room
 */
class SenderNotificationPermissionCondition(val key: String) : Condition {

    override fun isSatisfied(event: Event, conditionResolver: ConditionResolver): Boolean {
        return conditionResolver.resolveSenderNotificationPermissionCondition(event, this)
    }

    /**
     * Comparison is inclusive: a sender at power 50 passes when the notification level for key is
     * also 50.
     */
    fun isSatisfied(event: Event, powerLevels: PowerLevelsContent): Boolean {
        val powerLevelsHelper = PowerLevelsHelper(powerLevels)

        // An event with no sender never satisfies the condition.
        return (event.senderId
                ?.let { senderId -> powerLevelsHelper.getUserPowerLevelValue(senderId) >= powerLevels.notificationLevel(key) }
                ?: false)
    }

    override fun technicalDescription(): String {
        return "User power level <$key>"
    }
}

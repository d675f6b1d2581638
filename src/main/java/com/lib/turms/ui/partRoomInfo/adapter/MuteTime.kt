/*
 * Holds one mute duration choice as a number and a time unit, plus a selection flag that the
 * adapter toggles. toString gives the number followed by the singular label when value is 1 and
 * the plural label otherwise. Units other than days, hours, minutes or seconds give empty text.
 */
package com.lib.turms.ui.partRoomInfo.adapter

import com.lib.turms.R
import com.lib.turms.ui.i18n.string

import java.util.concurrent.TimeUnit

internal class MuteTime(var value: Int, var unit: TimeUnit, var isSelected: Boolean = false) {

    override fun toString(): String {
        return "$value " + when (unit) {
            TimeUnit.DAYS -> string(if (value == 1) R.string.chat_day else R.string.chat_days)
            TimeUnit.MINUTES -> string(if (value == 1) R.string.chat_minute else R.string.chat_minutes)
            TimeUnit.HOURS -> string(if (value == 1) R.string.chat_hour else R.string.chat_hours)
            TimeUnit.SECONDS -> string(if (value == 1) R.string.chat_second else R.string.chat_seconds)
            else -> return ""
        }
    }
}

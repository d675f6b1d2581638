/*
 * Holds shared time settings. These are a server-clock offset estimated from one request's local
 * start and end times, replaceable format-pattern suppliers, and a fixed reference instant.
 * resetOffset puts the offset back to -1.
 */
package com.lib.framework.extra.value

import java.text.SimpleDateFormat
import java.util.Calendar

object FunctionsTime {
    private val dateFormat = SimpleDateFormat()

    fun resetOffset() {
        timeOffset = -1L
        clearIntervals()
    }

    fun setOffset(localStart: Long, localEnd: Long, serverTime: Long) {
        // Server time is matched to the request's local midpoint: start 1000, end 1400 and server
        // 5000 give 5000 - 1200 = 3800.
        timeOffset = serverTime - (localEnd + localStart) / 2
    }

    /**
     * Midnight on 1 January 2000 in the default time zone (month 0 is January), computed on first
     * use.
     */
    private val timeContrast: Long by lazy {
        Calendar.getInstance().apply {
            set(2000, 0, 1, 0, 0, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
    }

    private var formatDefault = { "yyyy-MM-dd HH:mm:ss" }

    private var formatEmpty = { "--" }

    var formatDay = { "yy-MM-dd" }

    var formatMin: () -> String = { "HH:mm" }//前者小时后者分钟

    fun getDefaultFormat(): () -> String = formatDefault

    fun getEmptyFormat(): () -> String = formatEmpty

    fun getDateFormat(): SimpleDateFormat =
        dateFormat

    fun getContrastTime(): Long = timeContrast
}

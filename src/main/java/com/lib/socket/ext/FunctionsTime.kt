/*
 * Holds shared SimpleDateFormat instances and replaceable pattern providers for the time
 * formatters. It also sets the server clock offset from a request round trip.
 */
package com.lib.socket.ext

import java.text.SimpleDateFormat

object FunctionsTime {

    internal val dateFormat = SimpleDateFormat()

    internal val timeContrast by lazy { SimpleDateFormat() }

    // Global time format providers
    var formatDay: () -> String = { "yyyy-MM-dd" }

    var formatMin: () -> String = { "yyyy-MM-dd HH:mm" }

    var formatDefault: () -> String = { "yyyy-MM-dd HH:mm:ss" }

    var formatEmpty: () -> String = { "" }

    fun calibrateClock(reqStartTime: Long, reqEndTime: Long, systemTime: Long) {
        // The midpoint of the request is used. For example, start 1000 and end 1200 give 1100, and
        // a server time of 5100 gives an offset of 4000.
        val lagTime = (reqEndTime + reqStartTime) / 2
        setServerTimeOffset(systemTime - lagTime)
    }

    fun resetClock() {
        setServerTimeOffset(-1L)
    }
}

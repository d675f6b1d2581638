/*
 * Holds a shared SimpleDateFormat and a fixed calendar moment in milliseconds, computed once on
 * first read.
 */
package com.lib.turms.ktUtil

import java.text.SimpleDateFormat
import java.util.Calendar

object FunctionsTime{
    val sdf = SimpleDateFormat()
    val timeContrast:Long by lazy {
        val calendar = Calendar.getInstance()
        // Calendar.getInstance uses the device's default time zone, so the resulting millis depend
        // on that zone.
        calendar.set(2000, Calendar.JANUARY, 1, 0, 0, 0)
        calendar.timeInMillis
    }
}

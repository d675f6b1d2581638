/*
 * Formats a duration in seconds as hours, minutes and seconds, leaving out zero parts. For
 * example, 3725 gives 1 hour, 2 minutes, 5 seconds, and 0 or negative input gives an empty string.
 */
package com.dratevik.online.utils.extra

import com.dratevik.online.R

/**
 * @Description: 格式化时间
 */
fun formatDuration(time: Int): String {
    val hour: Int = time / 3600
    val min: Int = time % 3600 / 60
    val second: Int = time % 60

    return buildString {
        if (hour > 0) {
            append(hour)
            append(getResString(R.string.hour))
        }
        if (min > 0) {
            append(min)
            append(getResString(R.string.minute))
        }
        if (second > 0) {
            append(second)
            append(getResString(R.string.second))
        }
    }
}

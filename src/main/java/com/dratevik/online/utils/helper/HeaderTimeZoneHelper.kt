/*
 * Builds and caches a GMT+hh:mm text for the device's current time zone, including any
 * daylight-saving offset.
 */
package com.dratevik.online.utils.helper

import com.lib.framework.extra.value.toStrippedPlainString
import java.math.BigDecimal
import java.util.Calendar
import kotlin.math.abs

object HeaderTimeZoneHelper {

    private var timeZoneText: String? = null

    fun getTimeZoneText(): String? {
        // The text is cached after the first success, so later zone changes are not picked up. If
        // building it throws, the field stays null and the next call tries again.
        if (timeZoneText == null) {
            try {
                val cal = Calendar.getInstance()
                val zoneOffset: Int = cal.get(Calendar.ZONE_OFFSET)   //以毫秒为单位
                val dstOffset: Int = cal.get(Calendar.DST_OFFSET)//以毫秒为单位
                // Example: a +5:30 zone gives 19800000 ms. The integer divisions turn that into
                // 330 minutes, then diff is 5.5, so i = 5 and f = 30, giving GMT+05:30.
                val diff: Double = zoneOffset / 1000 / 60 / 60.0 + dstOffset / 1000 / 60 / 60.0
                val i = abs(diff).toInt()
                val f = (abs(diff) - i) * 60
                val sb = StringBuilder()
                sb.append("GMT")
                sb.append(if (diff >= 0) "+" else "-")
                if (i < 10) {
                    sb.append("0")
                }
                sb.append(i)
                sb.append(":")
                if (f < 10) {
                    sb.append("0")
                }
                sb.append(f.toStrippedPlainString(0, BigDecimal.ROUND_HALF_UP))
                timeZoneText = sb.toString()
            } catch (ignored: Exception) {

            }
        }
        return timeZoneText
    }
}

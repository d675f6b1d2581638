/*
 * Tracks consecutive active days in CacheData.activeDay and reports each increase to analytics
 * along with whether the user has a live account.
 */
package com.dratevik.online.utils

import com.dratevik.online.app.CacheData
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.dratevik.online.utils.helper.UserHelper
import com.lib.framework.extra.value.isNullOrEqualTo

/**
 *
 *  @description : 活跃天数统计
 */
object UserActiveUtil {
    @JvmStatic
    fun updateActiveDayCount(currentDay: Long, lastDay: Long) {
        val cacheData = CacheData
        val dayCount = cacheData.activeDay.value.toInt()
        // consecutive day
        if (currentDay - lastDay == 1L) {
            val newDayCount = dayCount + 1
            cacheData.activeDay.value = newDayCount

            val mt4Live = UserHelper.getUser()?.mt4Account?.mt4Live
            // The user counts as demo when mt4Live is null or 0 and isConverted is false;
            // logOpenDay receives the opposite flag.
            val isDemo = mt4Live.isNullOrEqualTo(0L) && !cacheData.isConverted.value
            AnalyticsHelper.logOpenDay(newDayCount, !isDemo)
        } else {
            cacheData.activeDay.value = 1
        }
    }
}

/*
 * Turns per-day session strings into a list of time ranges, then answers two questions: whether a
 * moment falls inside a range, and when the next range starts. buildTimeRanges parses each string
 * with TimeRange.getTimeRange and also adds a copy seven days later. It then sorts the list by
 * start, and findNextRangeStart relies on that order.
 */
package com.dratevik.online.utils

import com.dratevik.online.entity.TimeRange
import com.lib.framework.extra.value.daysToMillis

/**
 *
 *  @description : 交易时间工具
 */
object TradingTimeUtil {

    /**
     * 1. 收集所有交易时间段，并向后偏移7天
     */
    @JvmStatic
    fun buildTimeRanges(sessions: List<List<String>>?): ArrayList<TimeRange> {
        val result = ArrayList<TimeRange>()
        sessions?.forEach { day ->
            day.forEach { text ->
                TimeRange.getTimeRange(text)?.let { range ->
                    result.add(range)
                    val start = range.start
                    val end = range.end
                    // Only ranges whose start and end are both positive get the seven-day copy.
                    // Strings that fail to parse add nothing.
                    if (start > 0L && end > 0L) {
                        result.add(
                            TimeRange(
                                start + daysToMillis(7),
                                end + daysToMillis(7)
                            )
                        )
                    }
                }
            }
        }

        if (result.size > 1) {
            result.sortBy { it.start }
        }

        return result
    }

    /**
     * 2. 判断当前时间是否在交易时间中
     */
    @JvmStatic
    fun isInTradingTime(list: ArrayList<TimeRange>?, currentTime: Long): Boolean {
        if (list.isNullOrEmpty()) return false

        for (r in list) {
            // Both ends are inclusive, so a time equal to a range's end still counts as trading
            // time.
            if (r.start <= currentTime && currentTime <= r.end) {
                return true
            }
        }
        return false
    }


    /**
     * 3. 获取下一个开盘时间
     */
    @JvmStatic
    fun findNextRangeStart(list: ArrayList<TimeRange>?, futureTime: Long): Long? {
        if (list == null) return null

        // Returns the first start strictly after futureTime, or null when none is later. On the
        // sorted list this is the earliest such start.
        return list.firstOrNull { it.start > futureTime }?.start
    }
}

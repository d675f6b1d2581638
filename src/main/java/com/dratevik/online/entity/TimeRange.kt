/*
 * Stores a start and end time as longs, builds one from a dash-separated string, and exposes the
 * pair as a LongRange.
 */
package com.dratevik.online.entity

import com.lib.framework.extra.value.coerceAtLeastThrshold
import com.lib.framework.extra.value.coerceAtMostThrshold
import com.lib.framework.extra.value.parseLongOrDefault

class TimeRange(
    var start: Long,
    var end: Long
) {

    companion object {
        /**
         * Splits on "-" and reads only the first two parts, so "100-200-300" gives 100 to 200,
         * while null or "100" gives null.
         */
        fun getTimeRange(mTimes: String?): TimeRange? {
            if (mTimes == null) {
                return null
            }
            val mTimesArr = mTimes.split("-")
            var mStartTime = -1L
            var mEndTime = -1L
            val mTimesEmpty = mTimesArr.isEmpty()
            if ((!mTimesEmpty) && mTimesArr.size >= 2) {
                mStartTime = mTimesArr[0].parseLongOrDefault(-1L)
                mEndTime = mTimesArr[1].parseLongOrDefault(-1L)
            }
            // A negative value, whether parsed or the untouched -1 start value, means no range.
            return if (mStartTime < 0 || mEndTime < 0) {
                return null
            } else {
                TimeRange(mStartTime, mEndTime)
            }
        }
    }

    fun getRange(): LongRange {
        // Each bound passes through the Thrshold helpers against the other before the LongRange is
        // built.
        return LongRange(start.coerceAtMostThrshold(end), end.coerceAtLeastThrshold(start))
    }

}

/*
 * Turns a millisecond timestamp into a relative label by bucketing the elapsed whole seconds. It
 * prints a count for minutes, hours, days, months and years, and uses fixed half-hour, half-month
 * and half-year labels between those ranges.
 */
package com.dratevik.online.utils;

import com.dratevik.online.R;

public class FormatCurrentDataUtil {

    /**
     * 时间前 格式化工具
     *
     * @param indexTime 时间戳
     */
    public static String formatTimeAgo(long indexTime) {
        // Truncates the elapsed time to whole seconds; a timestamp in the future gives a negative
        // value and so lands in the first branch.
        int diffSeconds = (int) ((System.currentTimeMillis() - indexTime) / 1000);
        if (diffSeconds < 60) {
            return ResourcesUtils.getString(R.string.just, "just");
        } else if (diffSeconds < 60 * 30) {
            return diffSeconds / 60 + ResourcesUtils.getString(R.string.minutes_ago, "minutes_ago");
        } else if (diffSeconds < 60 * 60) {
            return ResourcesUtils.getString(R.string.half_hour_ago, "half_hour_ago");
        } else if (diffSeconds < 60 * 60 * 24) {
            // Counts are floored, so 7,199 seconds gives 1 and 7,200 gives 2 before the hour
            // label.
            return diffSeconds / (60 * 60) + ResourcesUtils.getString(R.string.hour_ago, "hour_ago");
        } else if (diffSeconds < 60 * 60 * 24 * 15) {
            return diffSeconds / (60 * 60 * 24) + ResourcesUtils.getString(R.string.day_ago, "day_ago");
        } else if (diffSeconds < 60 * 60 * 24 * 30) {
            return ResourcesUtils.getString(R.string.half_month_ago, "half_month_ago");
        } else if (diffSeconds < 60 * 60 * 24 * 30 * 6) {
            // A month here is a fixed 30 days and a year 360 days, so 90 days gives 3 months.
            return diffSeconds / (60 * 60 * 24 * 30) + ResourcesUtils.getString(R.string.month_ago, "month_ago");
        } else if (diffSeconds < 60 * 60 * 24 * 30 * 12) {
            return ResourcesUtils.getString(R.string.half_year_ago, "half_year_ago");
        } else if (diffSeconds >= 60 * 60 * 24 * 30 * 12) {
            return diffSeconds / (60 * 60 * 24 * 30 * 12) + ResourcesUtils.getString(R.string.year_ago, "year_ago");
        } else {
            return "";
        }
    }

}

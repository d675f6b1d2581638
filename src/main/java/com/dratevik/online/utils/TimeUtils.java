/*
 * Date and time helpers that format millisecond timestamps into fixed patterns, parse month
 * strings, and compute month, day and week boundaries and month differences. Except where noted,
 * they use the device's default time zone and locale. The shared monthFormat and monthNameFormat
 * instances serve parseYearMonthToMillis, parseMonthToMillis, convertMonthFormat and
 * formatMonthKey. checkDayChangedAndRefresh combines the stored "app_open_time" from SpUtils with
 * isSameDay, and when the local day has changed it posts a refresh event and resubscribes the
 * socket. The current-time helpers all read TimeUtilsKt.currentTime(), but currentHour reads the
 * device Calendar instead.
 */
package com.dratevik.online.utils;

import android.util.Log;

import com.dratevik.online.base.bean.EventBusBean;
import com.lib.framework.extra.value.TimeUtilsKt;
import com.lib.socket.SocketSend;
import com.orhanobut.logger.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtils {
    /**
     * Numeric year-month pattern, such as "yyyy-MM" with month 03 for March, with English locale
     * so parsing does not depend on the device language.
     */
    public static SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM", java.util.Locale.ENGLISH);
    /**
     * English short month name then year, such as "Mar" followed by the four-digit year.
     */
    public static SimpleDateFormat monthNameFormat = new SimpleDateFormat("MMM yyyy", java.util.Locale.ENGLISH);

    /**
     * 获取上个月最后一天的时间
     *
     * @param year  年
     * @param month 月（Calendar.MONTH，从0开始）
     */
    public static Date getPreviousMonthEnd(int year, int month) {
        // Sets the given month's first day to 23:59:59, then steps back one day, landing on the
        // previous month's last day at 23:59:59. For example, month 0 gives the last day of
        // December of year - 1. Milliseconds are not reset, so they carry over from the current
        // time.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.add(Calendar.DATE, -1);

//上个月最后一天时间
        Date date = calendar.getTime();
//设置日历时间为第一天时间
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.getTime();
        return date;
    }

    public static long parseMonthToMillis(String dateTime) {
        Calendar calendar = Calendar.getInstance();
        try {
            // On success the result is midnight on the 1st of the parsed month. On failure the
            // stack trace is printed and the calendar keeps the current time, so the current time
            // is returned.
            calendar.setTime(monthNameFormat.parse(dateTime));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return calendar.getTimeInMillis();
    }

    /**
     * 根据yyyy-MM字符串获取毫秒时间戳
     */
    public static long parseYearMonthToMillis(String dateTime) {
        Calendar calendar = Calendar.getInstance();
        try {
            // Same fallback as parseMonthToMillis: an unparseable string yields the current time
            // instead of throwing.
            calendar.setTime(monthFormat.parse(dateTime));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return calendar.getTimeInMillis();
    }


    /**
     * 获取时间间隔多少月
     */
    public static int getMonthSpacing(long beginDate, long endDate) {

        // Formatting to year-month and parsing back drops the day and time, so only calendar
        // months count. A begin in November and an end in February of the next year give 1 * 12 +
        // (1 - 10) = 3. An end before the begin gives a negative result.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        String begin = format.format(new Date(beginDate));
        String end = format.format(new Date(endDate));
        Calendar c1 = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();

        try {
            c1.setTime(format.parse(begin));
            c2.setTime(format.parse(end));
        } catch (ParseException e) {
            Logger.e(e, "getSpacingTime");
        }

        int year = c2.get(Calendar.YEAR) - c1.get(Calendar.YEAR);
        int month = c2.get(Calendar.MONTH) - c1.get(Calendar.MONTH);

        return year * 12 + month;
    }


    /**
     * 格式化日期带秒（参数为秒级时间戳）
     */
    public static String formatDateTimeSeconds(long seconds) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Takes seconds, unlike the other format helpers, which take milliseconds; 1 becomes 1000
        // ms before formatting.
        return format.format(new Date(seconds * 1000));
    }

    /**
     * 获取当前日期星期
     *
     * @return 周一到周日对应1到7
     */
    public static int getTodayWeekday() {
        int dayOfWeek = 0;
        Date date = new Date();
        // Date.getDay() numbers the days from 0 for Sunday to 6 for Saturday, so only Sunday needs
        // remapping to 7.
        int weekday = date.getDay();

        if (weekday == 0) {
            dayOfWeek = 7;
        } else {
            dayOfWeek = weekday;
        }
        return dayOfWeek;
    }


    /**
     * 两个时间戳是否同一天
     *
     */
    public static boolean isSameDay(String t1, String t2) {
        // t1 and t2 must be millisecond timestamps written as decimal text. A non-numeric value
        // throws NumberFormatException, which is logged, and the method returns false. The
        // format-then-parse round trip keeps second precision, and isSameCalendarDay then compares
        // the local calendar days.
        try {
            Calendar calendar1 = Calendar.getInstance();
            Calendar calendar2 = Calendar.getInstance();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
            Long l1 = new Long(t1);
            Long l2 = new Long(t2);

            String format1 = simpleDateFormat.format(l1);
            String format2 = simpleDateFormat1.format(l2);
            Date date1 = simpleDateFormat.parse(format1);
            Date date2 = simpleDateFormat1.parse(format2);
            calendar1.setTime(date1);
            calendar2.setTime(date2);
            return isSameCalendarDay(calendar1, calendar2);
        } catch (Exception e) {
            Logger.e(e, "isSameData");
        }
        return false;
    }

    /**
     * 是否同一天
     */
    public static boolean isSameCalendarDay(Calendar cal1, Calendar cal2) {
        // Null on either side counts as not the same day, rather than throwing.
        if (cal1 == null || cal2 == null)
            return false;

        // Era, year and day-of-year together identify one calendar day, so the same month and day
        // in different years do not match.
        return (cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) && cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) && cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR));
    }

    public static boolean checkDayChangedAndRefresh(){
        // The default 0L makes the cast to Long hold when nothing is stored. A stored 0 means no
        // open time yet, and the method returns true without refreshing, since it only overwrites
        // a value that is already nonzero.
        long app_open_time = (Long) SpUtils.getSp("app_open_time",0L);
        if (app_open_time != 0 && !isSameDay(String.valueOf(System.currentTimeMillis()), String.valueOf(app_open_time))) {
            Log.d("计时器", "是否隔天时间对比" + System.currentTimeMillis() + "----" +app_open_time);
            //隔天更新数据通知
            EventBusUtils.post(new EventBusBean<>("EVENT_REFRESH_DATA"));
            // Storing the current time makes later calls on the same local day return true, so the
            // refresh fires once per day change.
            SpUtils.putSp("app_open_time", System.currentTimeMillis());
            SocketSend.INSTANCE.subscribeAll();
            // false means the day changed and a refresh was triggered, and true means no change.
            return false;
        }
        return true;
    }


    public static String convertMonthFormat(String inputMonth) {
        try {
            // Parsing stops after the month, so a full year-month-day string converts as well.
            Date date = monthFormat.parse(inputMonth);
            return monthNameFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return inputMonth; // 如果转换失败，返回原字符串
        }
    }



    public static String formatMonthDayTime(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm");
        return format.format(new Date(millis));
    }

    /**
     * "yy" keeps only the last two digits of the year.
     */
    public static String formatShortDate(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yy-MM-dd");
        return format.format(new Date(millis));
    }

    public static String formatSlashMinute(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        return format.format(new Date(millis));
    }

    public static String formatTime(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(new Date(millis));
    }

    public static String formatSlashDateTime(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        return format.format(new Date(millis));
    }

    public static String formatDotDate(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
        return format.format(new Date(millis));
    }

    public static String formatDotDateTime(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
        return format.format(new Date(millis));
    }

    public static String formatIsoDate(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(new Date(millis));
    }

    public static String formatYear(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        return format.format(new Date(millis));
    }

    public static String formatMonth(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("MM");
        return format.format(new Date(millis));
    }

    public static String formatYearMonth(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(new Date(millis));
    }

    public static String formatDay(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("dd");
        return format.format(new Date(millis));
    }

    public static String formatDayMonthYear(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        return format.format(new Date(millis));
    }

    public static String formatDayMonthYearTime(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        return format.format(new Date(millis));
    }

    public static String formatTimeMonthDayYear(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss MM/dd/yyyy");
        return format.format(new Date(millis));
    }

    public static String formatMonthDayTimeSlash(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("MM/dd HH:mm");
        return format.format(new Date(millis));
    }

    public static String formatDateMinute(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(new Date(millis));
    }

    public static String formatDateMinuteAlt(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(new Date(millis));
    }

    /**
     * Takes milliseconds, unlike formatDateTimeSeconds, which takes seconds with the same pattern.
     */
    public static String formatDateTimeSecondsAlt(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(new Date(millis));
    }

    public static String formatMonthDay(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("MM/dd");
        return format.format(new Date(millis));
    }

    /**
     * 根据年\月 获取上个月第一天的日期
     *
     * @param year  年
     * @param month 月（Calendar.MONTH，从0开始）
     */
    public static Date getMonthStartDate(int year, int month) {
        // Day 1 of the given month at 00:00:00 steps back a day into the previous month, then the
        // day is reset to 1. Month 0 therefore gives December 1 of year - 1 at midnight.
        // Milliseconds keep the current value.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.add(Calendar.DATE, -1);

        //上个月最后一天时间
        calendar.getTime();
//设置日历时间为第一天时间
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        Date firstDate = calendar.getTime();
        return firstDate;
    }

    public static long getStartOfDay(long mTime) {
        // The zone offset at mTime is used, daylight saving included. At UTC+7 the offset is
        // 25200000, and mTime 0 gives 0 - 25200000 % 86400000 = -25200000, local midnight.
        return (mTime -  (mTime + TimeZone.getDefault().getOffset(mTime)) % (1000 * 3600 * 24));
    }

    public static String getMonthAbbreviation(String month) {
        // Accepts the month number with or without a leading zero. Any other text falls to "Jan",
        // while a null throws at the switch. A few months return longer forms: June, July and
        // Sept.
        switch (month) {
            case "01":
            case "1":
                return "Jan";
            case "02":
            case "2":
                return "Feb";
            case "03":
            case "3":
                return "Mar";
            case "04":
            case "4":
                return "Apr";
            case "05":
            case "5":
                return "May";
            case "06":
            case "6":
                return "June";
            case "07":
            case "7":
                return "July";
            case "08":
            case "8":
                return "Aug";
            case "09":
            case "9":
                return "Sept";
            case "10":
                return "Oct";
            case "11":
                return "Nov";
            case "12":
                return "Dec";
            default:
                return "Jan";
        }
    }

    public static Long getCurrentServerTime() {
        return TimeUtilsKt.currentTime();
    }

    // The names other files use.
    public static long getCurrentTime() {
        return TimeUtilsKt.currentTime();
    }

    public static Long now() {
        return getCurrentServerTime();
    }

    /** The current time in whole seconds. */
    public static long getCurrentSeconds() {
        // Integer division truncates, so 1999 ms gives 1 second.
        return TimeUtilsKt.currentTime() / 1000L;
    }

    public static long currentTimeSeconds() {
        return getCurrentSeconds();
    }

    public static String formatMonthKey(long millis) {
        // DateFormat.format accepts a Number and reads it as epoch milliseconds, so the long is
        // boxed and formatted as "yyyy-MM".
        return monthFormat.format(millis);
    }

    public static long getEndOfDay(long timeMillis) {
        // Local start of day plus 86400000 - 1 gives 23:59:59.999 local time. At UTC+7, timeMillis
        // 0 gives -25200000 + 86399999 = 61199999.
        return timeMillis - (timeMillis + TimeZone.getDefault().getOffset(timeMillis)) % (1000 * 3600 * 24) + 1000 * 3600 * 24 - 1;
    }

    /** Hour of the day (0-23) on this device's clock, which ChooseSupportPopup reads. */
    public static int currentHour() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }
}

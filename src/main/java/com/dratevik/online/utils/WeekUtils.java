/*
 * Builds the seven days of the current week, starting at the locale's first day of the week. Each
 * day gets a localized short name through ResourcesUtils.getLocalizedString, plus a "MM/dd" label,
 * a "yyyy-MM-dd" string and a timestamp. One Calendar is moved through the week, and each day's
 * values are read from it after its day-of-week is set.
 */
package com.dratevik.online.utils;

import android.text.TextUtils;

import com.dratevik.online.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class WeekUtils {
    //存储数据
    public static class WeekDay {
        /**
         * Localized short name. It stays null when the English display name matches none of the
         * seven cases.
         */
        public String dayName;
        public String dayDate;
        public String isoDate;
        /**
         * Carries the current time of day onto each date, because only the day-of-week is changed.
         */
        public long timeMillis;
    }
    public static List<WeekDay> getWeekDays() {
        Calendar calendar = Calendar.getInstance(); // 获取Calendar实例
        int firstDayOfWeek = calendar.getFirstDayOfWeek(); // 获取本地区的第一天星期
        List<WeekDay> weekDays = new ArrayList<>();

        for (int i = 0; i < 7; i++) { // 遍历一个星期的日期
            // Runs from the locale's first day upward, so with Monday first (2) the values run
            // from 2 to 8. The calendar's default lenient mode accepts values above 7.
            calendar.set(Calendar.DAY_OF_WEEK, firstDayOfWeek + i);

            WeekDay weekDay = new WeekDay(); // 创建WeekDay对象
            // Requesting English names keeps the switch keys stable whatever the device language
            // is.
            String dayName = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.ENGLISH); // 获取星期名（短格式，确保返回英文名）

            if (!TextUtils.isEmpty(dayName)) {
                switch (dayName) {
                    case "Mon":
                        weekDay.dayName = ResourcesUtils.getLocalizedString(R.string.Mon);
                        break;
                    case "Tue":
                        weekDay.dayName = ResourcesUtils.getLocalizedString(R.string.Tue);
                        break;
                    case "Wed":
                        weekDay.dayName = ResourcesUtils.getLocalizedString(R.string.Wed);
                        break;
                    case "Thu":
                        weekDay.dayName = ResourcesUtils.getLocalizedString(R.string.Thu);
                        break;
                    case "Fri":
                        weekDay.dayName = ResourcesUtils.getLocalizedString(R.string.Fri);
                        break;
                    case "Sat":
                        weekDay.dayName = ResourcesUtils.getLocalizedString(R.string.Sat);
                        break;
                    case "Sun":
                        weekDay.dayName = ResourcesUtils.getLocalizedString(R.string.Sun);
                        break;
                }
            }

            // Both formatters use the default time zone, so the label and the ISO string describe
            // the same local day as timeMillis.
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd"); // 设置日期格式
            weekDay.dayDate = sdf.format(calendar.getTime()); // 获取日期
            SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd");
            weekDay.isoDate = isoFormat.format(calendar.getTime());
            weekDay.timeMillis = calendar.getTime().getTime();

            weekDays.add(weekDay); // 添加WeekDay对象到列表中
        }

        return weekDays;
    }

}

/*
 * Formats a date as year/month/day text in the device's default zone or in a given one; a null
 * date gives an empty string.
 */
package com.github.jalvitra.klinechart.formatter;

import com.github.jalvitra.klinechart.base.IDateTimeFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateFormatter implements IDateTimeFormatter {
    @Override
    public String format(Date date) {
        return format(date, TimeZone.getDefault());
    }

    public String format(Date date, TimeZone timeZone) {
        if (date == null) return "";
        // A fresh SimpleDateFormat per call means no instance is shared, as that class is not
        // thread-safe.
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
        format.setTimeZone(timeZone);
        return format.format(date);
    }
}

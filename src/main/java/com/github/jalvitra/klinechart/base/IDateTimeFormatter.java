package com.github.jalvitra.klinechart.base;

import java.util.Date;

/**
 * Formats the time labels of the chart's X axis.
 */
public interface IDateTimeFormatter {
    String format(Date date);
}

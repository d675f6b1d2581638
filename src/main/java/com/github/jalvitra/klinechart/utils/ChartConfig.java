package com.github.jalvitra.klinechart.utils;

/**
 * Chart-wide settings. style 0: green means up (quiz line colours), 1: red means up.
 */
public class ChartConfig {
    public static int style = 0;
}

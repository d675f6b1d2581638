package com.github.jalvitra.klinechart.draw;

/**
 * Indicator drawn over the main chart.
 */
public enum Status {
    MA,
    BOLL,
    NONE
}

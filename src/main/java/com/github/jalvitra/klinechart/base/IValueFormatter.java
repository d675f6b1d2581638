package com.github.jalvitra.klinechart.base;

/**
 * 为了显示item的值
 */
public interface IValueFormatter {
    /**
     * 格式化输出文本
     */
    String format(float value,String digits);
}

package com.dratevik.online.utils;

/**
 * Description : 时间相关类
 */

public class DateUtils {
}

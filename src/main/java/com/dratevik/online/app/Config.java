/*
 * Holds the log tag prefix, computed once at class load from the application instance; the class
 * cannot be instantiated.
 */
package com.dratevik.online.app;

import android.annotation.SuppressLint;

import com.dratevik.online.utils.CommonUtil;

/**
 * 配置类；
 */
@SuppressLint("CustomX.UtilityClassCanNotCreateInstance")
public class Config {

    /**
     * Log tag
     */
    public static final String tagPrefix = "FD-" + CommonUtil.getTagSegment(MyApplication.getAppInstance()) + "-";

    private Config() {
    }
}

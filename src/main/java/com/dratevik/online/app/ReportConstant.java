/*
 * Holder for tracking and reporting constants that cannot be instantiated and currently declares
 * none.
 */
package com.dratevik.online.app;

import android.annotation.SuppressLint;

/**
 * 程序 埋点/上报 常量
 */
@SuppressLint("CustomX.UtilityClassCanNotCreateInstance")
public class ReportConstant {

    private ReportConstant() {
    }


}

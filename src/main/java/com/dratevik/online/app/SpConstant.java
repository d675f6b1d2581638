/*
 * Holder for SharedPreferences key constants that cannot be instantiated and currently declares
 * none.
 */
package com.dratevik.online.app;

import android.annotation.SuppressLint;

/**
 * SharedPrefrences存储 常量
 */
@SuppressLint("CustomX.UtilityClassCanNotCreateInstance")
public class SpConstant {

    private SpConstant() {
    }

}

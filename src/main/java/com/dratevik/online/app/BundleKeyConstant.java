/*
 * Holder for Bundle key constants that cannot be instantiated and currently declares none.
 */
package com.dratevik.online.app;

import android.annotation.SuppressLint;

/**
 * Bundle常量
 */
@SuppressLint("CustomX.UtilityClassCanNotCreateInstance")
public class BundleKeyConstant {

    private BundleKeyConstant() {
    }

}

/*
 * Holder for RecyclerView item type constants that cannot be instantiated and currently declares
 * none.
 */
package com.dratevik.online.app;

import android.annotation.SuppressLint;

/**
 * RecyclerView 类型常量
 */
@SuppressLint("CustomX.UtilityClassCanNotCreateInstance")
public class ItemTypeConstant {

    private ItemTypeConstant() {
    }


}

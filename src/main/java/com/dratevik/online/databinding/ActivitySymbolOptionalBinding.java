/*
 * Exposes a LinearLayout as the root view of a ViewBinding, and getRoot simply returns whatever
 * value the public field currently holds.
 */
package com.dratevik.online.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * @关联布局文件: activity_symbol_optional.xml
 */
public final class ActivitySymbolOptionalBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootLayout;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}

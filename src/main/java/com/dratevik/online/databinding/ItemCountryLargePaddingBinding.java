/*
 * Gives ViewBinding callers a LinearLayout root. getRoot returns the public field exactly as
 * assigned, so the binding does no inflation or view lookup of its own.
 */
package com.dratevik.online.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * @关联布局文件: item_country_large_padding.xml
 * @view类型: LinearLayout
 */
public final class ItemCountryLargePaddingBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootLayout;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

}

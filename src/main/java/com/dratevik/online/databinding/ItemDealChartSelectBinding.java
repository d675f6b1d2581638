/*
 * Holds a LinearLayout as the root of a ViewBinding. The field is public, and getRoot returns its
 * current value without checks.
 */
package com.dratevik.online.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * @关联布局文件: item_deal_chart_select.xml
 * @view类型: LinearLayout
 */
public final class ItemDealChartSelectBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootLayout;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    }

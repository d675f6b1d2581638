/*
 * Exposes a RelativeLayout as the root of a list-item ViewBinding. getRoot returns the public
 * field unchanged, so the view must be stored there before the root is requested.
 */
package com.dratevik.online.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * @列表项布局文件: item_finance_calendar.xml
 * @view类型: RelativeLayout
 */
public final class ItemFinanceCalendarBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootRelativeLayout;

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootRelativeLayout;
    }

    }

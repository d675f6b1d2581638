/*
 * Binds a RecyclerView as the root view for ViewBinding consumers. The RecyclerView sits in a
 * public field that getRoot returns without creating or finding any view.
 */
package com.dratevik.online.databinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * @关联布局文件: fragment_finance_calendar.xml
 */
public final class FragmentFinanceCalendarBinding implements ViewBinding {
    @NonNull
    public RecyclerView rootRecyclerView;

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootRecyclerView;
    }

}

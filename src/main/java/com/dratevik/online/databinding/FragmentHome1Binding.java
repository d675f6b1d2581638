/*
 * Uses a SmartRefreshLayout from the scwang refresh library as the ViewBinding root. getRoot
 * returns the public field that holds that layout, with no further work.
 */
package com.dratevik.online.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * @关联布局文件: fragment_home1.xml
 */
public final class FragmentHome1Binding implements ViewBinding {
    @NonNull
    public SmartRefreshLayout rootRefreshLayout;

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootRefreshLayout;
    }

}

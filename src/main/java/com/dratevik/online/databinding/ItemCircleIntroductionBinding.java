/*
 * Makes a RelativeLayout the root of a ViewBinding. getRoot returns the public field unchanged, so
 * the binding reports whichever RelativeLayout was last assigned to it.
 */
package com.dratevik.online.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * @关联布局文件: item_circle_introduction.xml
 * @view类型: RelativeLayout
 */
public final class ItemCircleIntroductionBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootRelativeLayout;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootRelativeLayout;
    }

    }

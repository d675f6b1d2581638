/*
 * Holds a RelativeLayout as the ViewBinding root. getRoot returns the public field without lookup,
 * so its value is whatever outside code last stored there.
 */
package com.dratevik.online.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * @关联布局文件: item_gold_task.xml
 * @view类型: RelativeLayout
 */
public final class ItemGoldTaskBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootRelativeLayout;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootRelativeLayout;
    }

    }

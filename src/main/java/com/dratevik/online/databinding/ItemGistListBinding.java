/*
 * Implements ViewBinding with a RelativeLayout root. The layout sits in a public field that
 * getRoot returns directly, so callers must assign it before the root is used.
 */
package com.dratevik.online.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * @关联布局文件: item_gist_list.xml
 * @view类型: RelativeLayout
 */
public final class ItemGistListBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootRelativeLayout;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootRelativeLayout;
    }

    }

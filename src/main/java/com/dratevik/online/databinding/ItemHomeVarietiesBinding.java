/*
 * Gives a RelativeLayout to ViewBinding callers as the root view. The field is public and mutable,
 * and getRoot returns it without creating or checking anything.
 */
package com.dratevik.online.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * @关联布局文件: item_home_varieties.xml
 * @view类型: RelativeLayout
 */
public final class ItemHomeVarietiesBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootRelativeLayout;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootRelativeLayout;
    }

    }
